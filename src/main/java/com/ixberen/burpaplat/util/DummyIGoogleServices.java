/*
 * Implements IGoogleServices with no backing service. signIn, signOut, rateGame and isSignedIn
 * print a line to standard output, and isSignedIn reports false. The score, achievement and unlock
 * methods have empty bodies, so the class can be used wherever an IGoogleServices is needed
 * without any account or network.
 */
package com.ixberen.burpaplat.util;

public class DummyIGoogleServices implements IGoogleServices {

	@Override
	public void signIn() {
		// Prints only; nothing changes, so isSignedIn still returns false afterwards.
		System.out.println("DesktopGoogleServies: signIn()");
	}

	@Override
	public void signOut() {
		System.out.println("DesktopGoogleServies: signOut()");
	}

	@Override
	public void rateGame() {
		System.out.println("DesktopGoogleServices: rateGame()");
	}

	/**
	 * Returns false on every call, after printing a line.
	 */
	@Override
	public boolean isSignedIn() {
		System.out.println("DesktopGoogleServies: isSignedIn()");
		return false;
	}

	@Override
	public void showAchievements() {

	}

	/**
	 * Discards the score; submitTreasureScore does the same.
	 */
	@Override
	public void submitCoinScore(long score) {

	}

	/**
	 * Opens nothing; showTreasureScores and showAchievements are empty too.
	 */
	@Override
	public void showCoinScores() {

	}

	@Override
	public void submitTreasureScore(long score) {

	}

	@Override
	public void showTreasureScores() {

	}

	/**
	 * Coin unlocks come in four groups of nine (11 to 19, 21 to 29, 31 to 39, 41 to 49), 36
	 * methods in all, each empty.
	 */
	@Override
	public void unlockCoins11() {

	}

	@Override
	public void unlockCoins12() {

	}

	@Override
	public void unlockCoins13() {

	}

	@Override
	public void unlockCoins14() {

	}

	@Override
	public void unlockCoins15() {

	}

	@Override
	public void unlockCoins16() {

	}

	@Override
	public void unlockCoins17() {

	}

	@Override
	public void unlockCoins18() {

	}

	@Override
	public void unlockCoins19() {

	}

	@Override
	public void unlockCoins21() {

	}

	@Override
	public void unlockCoins22() {

	}

	@Override
	public void unlockCoins23() {

	}

	@Override
	public void unlockCoins24() {

	}

	@Override
	public void unlockCoins25() {

	}

	@Override
	public void unlockCoins26() {

	}

	@Override
	public void unlockCoins27() {

	}

	@Override
	public void unlockCoins28() {

	}

	@Override
	public void unlockCoins29() {

	}

	@Override
	public void unlockCoins31() {

	}

	@Override
	public void unlockCoins32() {

	}

	@Override
	public void unlockCoins33() {

	}

	@Override
	public void unlockCoins34() {

	}

	@Override
	public void unlockCoins35() {

	}

	@Override
	public void unlockCoins36() {

	}

	@Override
	public void unlockCoins37() {

	}

	@Override
	public void unlockCoins38() {

	}

	@Override
	public void unlockCoins39() {

	}

	@Override
	public void unlockCoins41() {

	}

	@Override
	public void unlockCoins42() {

	}

	@Override
	public void unlockCoins43() {

	}

	@Override
	public void unlockCoins44() {

	}

	@Override
	public void unlockCoins45() {

	}

	@Override
	public void unlockCoins46() {

	}

	@Override
	public void unlockCoins47() {

	}

	@Override
	public void unlockCoins48() {

	}

	@Override
	public void unlockCoins49() {

	}

	/**
	 * Treasure unlocks come in four groups of eight (11 to 18 up to 41 to 48), 32 methods in all,
	 * each empty.
	 */
	@Override
	public void unlockTreasure11() {

	}

	@Override
	public void unlockTreasure12() {

	}

	@Override
	public void unlockTreasure13() {

	}

	@Override
	public void unlockTreasure14() {

	}

	@Override
	public void unlockTreasure15() {

	}

	@Override
	public void unlockTreasure16() {

	}

	@Override
	public void unlockTreasure17() {

	}

	@Override
	public void unlockTreasure18() {

	}

	@Override
	public void unlockTreasure21() {

	}

	@Override
	public void unlockTreasure22() {

	}

	@Override
	public void unlockTreasure23() {

	}

	@Override
	public void unlockTreasure24() {

	}

	@Override
	public void unlockTreasure25() {

	}

	@Override
	public void unlockTreasure26() {

	}

	@Override
	public void unlockTreasure27() {

	}

	@Override
	public void unlockTreasure28() {

	}

	@Override
	public void unlockTreasure31() {

	}

	@Override
	public void unlockTreasure32() {

	}

	@Override
	public void unlockTreasure33() {

	}

	@Override
	public void unlockTreasure34() {

	}

	@Override
	public void unlockTreasure35() {

	}

	@Override
	public void unlockTreasure36() {

	}

	@Override
	public void unlockTreasure37() {

	}

	@Override
	public void unlockTreasure38() {

	}

	@Override
	public void unlockTreasure41() {

	}

	@Override
	public void unlockTreasure42() {

	}

	@Override
	public void unlockTreasure43() {

	}

	@Override
	public void unlockTreasure44() {

	}

	@Override
	public void unlockTreasure45() {

	}

	@Override
	public void unlockTreasure46() {

	}

	@Override
	public void unlockTreasure47() {

	}

	/**
	 * Last treasure unlock. A new IGoogleServices method without a default body must also be added
	 * here, or this class stops compiling.
	 */
	@Override
	public void unlockTreasure48() {

	}
}
