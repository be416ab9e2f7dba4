package com.ixberen.burpaplat.util;

/**
 * Platform bridge for sign-in, leaderboards, achievements and rating; each implementer must
 * provide every method, so adding one touches every platform.
 */
public interface IGoogleServices {
	
	// are we currently signed in?
	boolean isSignedIn();
	
	// initiate the sign on process
	void signIn();

	// initiate the sign out process
	void signOut();
	
	// submit a top coin score
	void submitCoinScore( long score);

	// submit a top treasure score
	void submitTreasureScore( long score);
	
	// show the top submitted coin scores
	void showCoinScores();
	
	// show the top submitted treasure scores
	void showTreasureScores();

	// show achievements
	void showAchievements();	

	// rate the game
	void rateGame();

	
	// call whenever the player unlocks an achievement
	void unlockCoins11();
	/**
	 * One method per id: first digit 1 to 4, second 1 to 9, none ending in 0.
	 */
	void unlockCoins12();
	void unlockCoins13();
	void unlockCoins14();
	void unlockCoins15();
	void unlockCoins16();
	void unlockCoins17();
	void unlockCoins18();
	void unlockCoins19();
	void unlockCoins21();
	void unlockCoins22();
	void unlockCoins23();
	void unlockCoins24();
	void unlockCoins25();
	void unlockCoins26();
	void unlockCoins27();
	void unlockCoins28();
	void unlockCoins29();
	void unlockCoins31();
	void unlockCoins32();
	void unlockCoins33();
	void unlockCoins34();
	void unlockCoins35();
	void unlockCoins36();
	void unlockCoins37();
	void unlockCoins38();
	void unlockCoins39();
	void unlockCoins41();
	void unlockCoins42();
	void unlockCoins43();
	void unlockCoins44();
	void unlockCoins45();
	void unlockCoins46();
	void unlockCoins47();
	void unlockCoins48();
	void unlockCoins49();
	/**
	 * Treasure ids stop at 8 in the second digit (18, 28, 38, 48) where coin ids reach 9; there is
	 * no unlockTreasure19.
	 */
	void unlockTreasure11();
	void unlockTreasure12();
	void unlockTreasure13();
	void unlockTreasure14();
	void unlockTreasure15();
	void unlockTreasure16();
	void unlockTreasure17();
	void unlockTreasure18();
	void unlockTreasure21();
	void unlockTreasure22();
	void unlockTreasure23();
	void unlockTreasure24();
	void unlockTreasure25();
	void unlockTreasure26();
	void unlockTreasure27();
	void unlockTreasure28();
	void unlockTreasure31();
	void unlockTreasure32();
	void unlockTreasure33();
	void unlockTreasure34();
	void unlockTreasure35();
	void unlockTreasure36();
	void unlockTreasure37();
	void unlockTreasure38();
	void unlockTreasure41();
	void unlockTreasure42();
	void unlockTreasure43();
	void unlockTreasure44();
	void unlockTreasure45();
	void unlockTreasure46();
	void unlockTreasure47();
	void unlockTreasure48();
}
