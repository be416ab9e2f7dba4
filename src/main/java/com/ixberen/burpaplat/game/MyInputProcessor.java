/*
 * Turns libGDX touch and key events into the static flags of MyInput. Each touch zone records the
 * pointer that last pressed it, so touchUp clears only the zones held by the finger that lifted,
 * while any lift clears the shared down flag. The arrow keys map to BUTTON1 to BUTTON4, and Back
 * and Enter map to BUTTON5 and BUTTON6. Every handler returns true, which marks the event as
 * handled.
 */
package com.ixberen.burpaplat.game;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.ixberen.burpaplat.util.Constants;

public class MyInputProcessor extends InputAdapter {
	
	@Override
	public boolean mouseMoved(int x, int y) {
		MyInput.x = x;
		MyInput.y = y;
		return true;
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		MyInput.x = x;
		MyInput.y = y;
		MyInput.down = true;
		if(MyInput.goRight.ContainsPoint(x, y)){
			MyInput.rightpressed = true;
			MyInput.leftpressed = false;
			MyInput.rightpointer = pointer;
		}
		if(MyInput.goLeft.ContainsPoint(x, y)){
			MyInput.leftpressed = true;
			MyInput.rightpressed = false;
			MyInput.leftpointer = pointer;
		}
		if(MyInput.goX.ContainsPoint(x, y)){
			MyInput.xpressed = true;
			MyInput.jumppressed = false;
			MyInput.xpointer = pointer;
		}
		if(MyInput.goJump.ContainsPoint(x, y)){
			MyInput.jumppressed = true;
			MyInput.xpressed = false;
			MyInput.jumppointer = pointer;
		}
		return true;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		MyInput.down = true;
		if(MyInput.tapScreen.ContainsPoint(x, y)){
			MyInput.screenpressed = true;
			MyInput.screenpointer = pointer;
		}
		if(MyInput.goRight.ContainsPoint(x, y)){
			MyInput.rightpressed = true;
			MyInput.leftpressed = false;
			MyInput.rightpointer = pointer;
		}
		if(MyInput.goLeft.ContainsPoint(x, y)){
			MyInput.leftpressed = true;
			MyInput.rightpressed = false;
			MyInput.leftpointer = pointer;
		}
		if(MyInput.goJump.ContainsPoint(x, y)){
			MyInput.jumppressed = true;
			MyInput.jumppointer = pointer;
		}
		if(MyInput.goX.ContainsPoint(x, y)){
			MyInput.xpressed = true;
			MyInput.xpointer = pointer;
		}
		return true;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Example: pointer 0 holds left and pointer 1 taps jump. Lifting pointer 1 clears
		// jumppressed only, yet down becomes false until another touch or drag.
		MyInput.down = false;
		if(pointer == MyInput.screenpointer){
		MyInput.screenpressed = false;
		}
		if(pointer == MyInput.rightpointer){
		MyInput.rightpressed = false;
		}
		if(pointer == MyInput.leftpointer){
		MyInput.leftpressed = false;
		}
		if(pointer == MyInput.jumppointer){
		MyInput.jumppressed = false;
		}
		if(pointer == MyInput.xpointer){
		MyInput.xpressed = false;
		}
		return true;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		//keyboard down listener
		if(keycode == Keys.RIGHT) MyInput.setKey(Constants.BUTTON1, true); //checks which key is pressed set index to true
		if(keycode == Keys.LEFT) MyInput.setKey(Constants.BUTTON2, true);
		if(keycode == Keys.UP) MyInput.setKey(Constants.BUTTON3, true);
		if(keycode == Keys.DOWN) MyInput.setKey(Constants.BUTTON4, true);
		if(keycode == Keys.BACK) MyInput.setKey(Constants.BUTTON5, true);
		if(keycode == Keys.ENTER) MyInput.setKey(Constants.BUTTON6, true);
		return true;
	}
	
	@Override
	public boolean keyUp(int keycode) {
		//keyboard up listener
		if(keycode == Keys.RIGHT) MyInput.setKey(Constants.BUTTON1, false); //checks which key is released set index to false
		if(keycode == Keys.LEFT) MyInput.setKey(Constants.BUTTON2, false);
		if(keycode == Keys.UP) MyInput.setKey(Constants.BUTTON3, false);
		if(keycode == Keys.DOWN) MyInput.setKey(Constants.BUTTON4, false);
		if(keycode == Keys.BACK) MyInput.setKey(Constants.BUTTON5, false);
		if(keycode == Keys.ENTER) MyInput.setKey(Constants.BUTTON6, false);
		return true;
	}
	
}
