/*
 * Holds input state as static fields that the input processor writes from touch and key events and
 * game code reads. update() copies the current touch and key flags into their previous-frame
 * copies, so isPressed and isReleased report a change only across one update. It has to run once
 * per frame, after the reads.
 */
package com.ixberen.burpaplat.game;

import com.badlogic.gdx.Gdx;
import com.ixberen.burpaplat.util.Button;

public class MyInput {

	public static boolean down;
	public static boolean pdown;
	public static int x;
	public static int y;
	public static boolean screenpressed;
	public static boolean screenpressedagain;
	public static boolean leftpressed;
	public static boolean rightpressed;
	public static boolean jumppressed;
	public static boolean xpressed;
	public static boolean jumpagain;
	public static boolean owtooagain;
	public static int jumppointer;
	public static int screenpointer;
	public static int rightpointer;
	public static int leftpointer;
	public static int xpointer;
	private static final int NUM_KEYS = 6;

	/**
	 * Touch zones are sized once from the screen, when the class first loads, so Gdx.graphics must
	 * exist by then. With a 1200-pixel width the x and width arguments are left 0/200, right
	 * 200/400, jump 600/400 and X 1000/200, and each zone gets the full screen height.
	 */
	public static Button tapScreen = new Button(0, 0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
	public static Button goRight = new Button(Gdx.graphics.getWidth()/6, 0,Gdx.graphics.getWidth()/3,Gdx.graphics.getHeight());
	public static Button goLeft = new Button(0, 0,Gdx.graphics.getWidth()/6,Gdx.graphics.getHeight());
	public static Button goJump = new Button(Gdx.graphics.getWidth()/2, 0,Gdx.graphics.getWidth()/3,Gdx.graphics.getHeight());
	public static Button goX = new Button(Gdx.graphics.getWidth()/6*5, 0,Gdx.graphics.getWidth()/6,Gdx.graphics.getHeight());

	public static boolean[] keys = new boolean[NUM_KEYS];
	public static boolean[] pkeys = new boolean[NUM_KEYS];
	
	
	public static void update(){
		pdown = down;
		for(int i = 0; i < NUM_KEYS; i++) {
			pkeys[i] = keys[i];
		}
	}
	
	public static boolean isDown() {

		return down;

	}
	
	public static boolean isPressed() {
		return down && !pdown;
	}
	
	public static boolean isReleased() {
		return !down && pdown;
	}
	
	/**
	 * The index must be below NUM_KEYS (6), or the array access throws.
	 */
	public static void setKey(int i, boolean b) {
		keys[i] = b;
		
	}
	
	public static boolean isDown(int i) {
		return keys[i];
	}
	
	public static boolean isPressed(int i) {
		return keys[i] && !pkeys[i];
	}
	
	public static boolean isReleased(int i) {
		return !keys[i] && pkeys[i];
	}
	
	
	
}
