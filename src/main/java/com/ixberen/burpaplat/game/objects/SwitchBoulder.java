/*
 * A classic boulder whose rolling side flips when the shared switch picked by s (s1, s2 or s3)
 * changes. count records whether the flip for the switch being on has been applied. It goes from 0
 * to 1 when the switch becomes 1 and back to 0 when the switch returns to 0.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.WorldController;

public class SwitchBoulder extends ClassicBoulder{

	private int s, count;
	
	public SwitchBoulder(Body body, boolean right, int s) {
		super(body, right);
		this.s = s;
		count = 0;
	}
	
	@Override
	public void update(float dt){
		super.update(dt);
		switch(s){
			//change right to left side and vice versa, depending on state number
			case 1: if(count == 0 && !body.getUserData().equals("roll") && WorldController.s1 ==1){
						right = (right)? false : true;
						count++;
					} else {
						if(count == 1 && !body.getUserData().equals("roll") && WorldController.s1 ==0){
							right = (right)? false : true;
							count--;
						}
					}
					break;
			case 2: if(count == 0 && !body.getUserData().equals("roll") &&WorldController.s2 ==1){
						right =(right)? false : true;
						count++;
					} else {
						if(count == 1 && !body.getUserData().equals("roll") &&WorldController.s2 ==0){
							right =(right)? false : true;
							count--;
						}
					}
					break;
			case 3: if(count == 0 && !body.getUserData().equals("roll") && WorldController.s3 ==1){
						right = (right)? false : true;
						count++;
					} else {
						if(count == 1 && !body.getUserData().equals("roll") && WorldController.s3 ==0){
							right = (right)? false : true;
							count--;
						}
					}
					break;
		}
	}
}
