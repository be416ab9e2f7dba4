/*
 * Draws the game's heads-up display each frame: a row of hearts, coin and treasure counters, a
 * timed owtoo bar with its icon, the world and level numbers and, on Android, touch buttons.
 * Counts come from the Burpa player, and flags come from static fields of WorldController and
 * MyInput. Timers such as time, animTime, gameOverTime and the coin countdown live in fields and
 * advance on every call, so one instance should be drawn once per frame for its animations to run
 * at the right speed. drawGameOver replaces draw once the game is lost and drains the coin and
 * treasure counters to zero.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.MyInput;
import com.ixberen.burpaplat.game.WorldController;

public class Gui {

	/**
	 * Source of every count shown; it is read anew on each draw, never cached.
	 */
	private Burpa player;
	
	private TextureRegion coin, owtoo, owtoo1box, owtoo2box, coinsbox, heartsbox, treasurebox, owtoodark, owtoolight, butright, butrightselect, butleft, butleftselect, butjump, butjumpselect, butup, butupselect,
				  butdown, butdownselect, butx, butxselect, heart, emptyheart, treasure, treasureopen, pressx, emptyheartlarge, heartlarge;
	/**
	 * Glyph grid from splitting the white font into 21x27 cells; only row 0 is used, where column
	 * n is digit n and columns 10 and 12 are separators.
	 */
	private TextureRegion[][] font;
	private Animation<TextureRegion> owtooanim;
	
	/**
	 * Scratch values for the heart pop animation, recomputed on every drawHearts call.
	 */
	private float alphaColor, alphaScale, alphaRotate;
	/**
	 * Jitter phase in degrees (milliseconds mod 360) and its amplitude in pixels, shared by the
	 * coin and owtoo icons.
	 */
	private long shakeAlpha;
	private float shakeDist;
	/**
	 * Number of lit bar cells, 0 to 16, and a loop index kept as a field.
	 */
	private int nOwtooBar, i;
	
	/**
	 * pauseTime only grows through updatePauseTime; animTime is the owtoo animation clock and is
	 * reset when a new owtoo period starts.
	 */
	public float pauseTime, animTime;
	/**
	 * True while the bar is running with a captured total; cleared whenever the player is not
	 * owtoo so the next period captures a fresh total.
	 */
	private boolean startOwtoo;
	public long startTime;
	/**
	 * Coins already subtracted on the game-over display, clamped to the player's coin count.
	 */
	private int moneycountdown;
	private float gameOverTime;
	/**
	 * -1 marks "not started"; afterwards it is the next elapsed time at which one more coin is
	 * subtracted, and increase is the step between such times.
	 */
	private float countdown;
	float increase;
	/**
	 * Owtoo time at the start of the current period, used as the denominator for the bar length.
	 */
	private float totOwtooTime;
	/**
	 * time is seconds of drawOwtoo calls, used to blink the press-x hint; the offsets are draw
	 * origins nudged by the jitter.
	 */
	private float time, offsetX, offsetY, offsetYO, offsetXO;
	
	/**
	 * Needs Assets.instance loaded, since every texture is taken from it here.
	 */
	public Gui(Burpa player) {
		this.player = player;
		
		coin = Assets.instance.gui.coin;
		owtoo = Assets.instance.gui.owtooguiusd;
		
		owtoo1box = Assets.instance.gui.owtoo1boxgui;
		owtoo2box = Assets.instance.gui.owtoo2boxgui;
		
		coinsbox = Assets.instance.gui.coinsboxgui;
		heartsbox = Assets.instance.gui.heartsboxgui;
		treasurebox = Assets.instance.gui.treasureboxgui;
		
		owtoodark = Assets.instance.gui.owtoodarkstripegui;
		owtoolight = Assets.instance.gui.owtoolightstripegui;
		
		font = Assets.instance.gui.fontwhite.split(21, 27);
		
		butright = Assets.instance.gui.butright;
		butrightselect = Assets.instance.gui.butrightselect;
		butleft = Assets.instance.gui.butleft;
		butleftselect = Assets.instance.gui.butleftselect;
		butjump = Assets.instance.gui.butjump;
		butjumpselect = Assets.instance.gui.butjumpselect;
		butup = Assets.instance.gui.butup;
		butupselect = Assets.instance.gui.butupselect;
		butdown = Assets.instance.gui.butdown;
		butdownselect = Assets.instance.gui.butdownselect;
		butx = Assets.instance.gui.butx;
		butxselect = Assets.instance.gui.butxselect;
		
		heart = Assets.instance.gui.heart;
		emptyheart = Assets.instance.gui.emptyheart;
		
		treasure = Assets.instance.gui.treasure;
		treasureopen = Assets.instance.gui.treasureopen;
		
		owtooanim = Assets.instance.gui.owtoogui;
		
		pressx = Assets.instance.gui.pressx;
		
		emptyheartlarge = Assets.instance.gui.emptyheartlarge;
		heartlarge = Assets.instance.gui.heartlarge;
		
		pauseTime = 0;
		
		moneycountdown = 0;
		gameOverTime = 0;
		// Sentinel tested in drawGameOver so the coin-drain step is computed once, on the first
		// game-over frame.
		countdown = -1;
		increase = 0;
	}
	
	/**
	 * Elements are drawn in batch order, so later draws overlap earlier ones; the HUD comes first
	 * and the buttons last.
	 */
	public void draw(SpriteBatch sb) {
		drawHearts(sb);
		drawMoney(sb);
		drawTreasure(sb);
		drawOwtoo(sb);
		drawWorldLevel(sb);
		
		switch(Gdx.app.getType()) {
		// Touch buttons appear only on Android; other platforms fall to default and draw none.
		// Each slot shows its selected texture while the matching MyInput flag is set.
		case Android:
			// LEFT BUTTON
			if (!MyInput.leftpressed)
				sb.draw(butleft, 21, 110);
			else if (MyInput.leftpressed)
				sb.draw(butleftselect, 21, 110);
		
			// right BUTTON
			if (!MyInput.rightpressed)
				sb.draw(butright, 155, 20);
			else if (MyInput.rightpressed)
				sb.draw(butrightselect, 155, 20);
		
			// jump and X BUTTON
			if (!WorldController.burpaPlayer.isJumpOn()) {
				// While the player's jump mode is off, the two right-hand slots show jump and x.
				if (!MyInput.jumppressed)
					sb.draw(butjump, 555, 20);
				else if (MyInput.jumppressed)
					sb.draw(butjumpselect, 555, 20);
				
				if (!MyInput.xpressed)
					sb.draw(butx, 689, 110);
				else if (MyInput.xpressed)
					sb.draw(butxselect, 689, 110);
			}
			else {
				// While jump mode is on, the same two slots and input flags show the down and up
				// textures.
				if (!MyInput.jumppressed)
					sb.draw(butdown, 555, 20);
				else if (MyInput.jumppressed)
					sb.draw(butdownselect, 555, 20);
				
				if (!MyInput.xpressed)
					sb.draw(butup, 689, 110);
				else if (MyInput.xpressed)
					sb.draw(butupselect, 689, 110);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Shows levelworld, separator glyph 12, then level; drawInt handles up to three digits.
	 */
	private void drawWorldLevel(SpriteBatch sb) {
		drawInt(sb, WorldController.levelworld, 358, 30);
		sb.draw(font[0][12], 389, 30);
		drawInt(sb, WorldController.level, 421, 30);
	}
	
	/**
	 * Draws the heart box, then any heart popping in or out, then the settled row. Slots lie 43 px
	 * apart, starting at x 30 for the row and at x 10 for the larger pop sprite.
	 */
	private void drawHearts(SpriteBatch sb) {
	
		sb.draw(heartsbox, 5, 423);
		
		// Losing a heart: the visual count still lags above nHearts. Example: with n=2 and
		// visual=3, alpha=0.5, scale=0.2*(2+2-3)*2=0.4 and rotation=157.5; at visual=2.5 the alpha
		// is 0 and the scale 0.6. The heart fades and grows as the visual count falls.
		if (player.getnHearts() >= 0 && player.getVisualHearts() > player.getnHearts()) {
			
			alphaColor = Math.max(0.0f, player.getVisualHearts() - player.getnHearts() - 0.5f);
			alphaScale = 0.20f * (player.getnHearts() + 2 - player.getVisualHearts()) * 2;
			alphaRotate = 180.f - 45.f * alphaColor;
			
			sb.setColor(1.0f, 0.7f, 0.7f, alphaColor);

			// The large heart goes on the slot of the heart being lost, x = 10 + 43*nHearts, with
			// a reddish tint and a vertical flip from the negative y scale.
			switch (player.getnHearts()) {
			case 0:
				sb.draw(heartlarge, 10, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 1:
				sb.draw(heartlarge, 53, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 2:
				sb.draw(heartlarge, 96, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 3:
				sb.draw(heartlarge, 139, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 4:
				sb.draw(heartlarge, 182, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			}
			
			// Resets the tint so the rest of the HUD is drawn untinted.
			sb.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
		else if (player.getnHearts() >= 1 && player.getVisualHearts() < player.getnHearts()) {
			
			// Gaining a heart: visual - n - 0.5 is below -0.5 here, so min keeps it and rotation
			// exceeds 180. Example: with n=3 and visual=2, scale=1.2; at visual=2.5 the scale is
			// 1.0. No tint is set, so the batch's current colour applies.
			alphaColor = Math.min(0.0f, player.getVisualHearts() - player.getnHearts() - 0.5f);
			alphaScale = 0.20f * (player.getnHearts() + 2 - player.getVisualHearts()) * 2;
			alphaRotate = 180.f - 45.f * alphaColor;
			
			// The new heart pops on slot n-1, one to the left of the loss case.
			switch (player.getnHearts()) {
			case 1:
				sb.draw(heartlarge, 10, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 2:
				sb.draw(heartlarge, 53, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 3:
				sb.draw(heartlarge, 96, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 4:
				sb.draw(heartlarge, 139, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 5:
				sb.draw(heartlarge, 182, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			}
		}
		
		// An empty-heart container being gained pops on the fourth (x 139) or fifth (x 182) slot,
		// with the same scale and rotation formulas as hearts.
		if (player.getnEmptyHearts() >= 1 && player.getVisualEmptyHearts() < player.getnEmptyHearts()) {
			
			alphaColor = Math.min(0.0f, player.getVisualEmptyHearts() - player.getnEmptyHearts() - 0.5f);
			alphaScale = 0.20f * (player.getnEmptyHearts() + 2 - player.getVisualEmptyHearts()) * 2;
			alphaRotate = 180.f - 45.f * alphaColor;

			switch (player.getnEmptyHearts()) {
			case 1:
				sb.draw(emptyheartlarge, 139, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			case 2:
				sb.draw(emptyheartlarge, 182, 425, 40f, 29f, 80f, 58f, alphaScale, -alphaScale, alphaRotate);
				break;
			}
		}
		
		// Row length follows empty hearts: 3 slots, 4 once the first extra slot has settled or
		// while the second is still arriving, and 5 when both have settled. In each branch, the
		// filled count is nHearts once the visual count has caught up and one fewer while it lags,
		// so a heart being gained stays empty until its pop ends.
		if ((player.getnEmptyHearts() == 0 && player.getVisualEmptyHearts() == 0) || (player.getnEmptyHearts() == 1 && player.getVisualEmptyHearts() != 1)) {
			if (player.getnHearts() == 0 && player.getVisualHearts() >= 0) {
				sb.draw(emptyheart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
			} 
			else if (player.getnHearts() == 1 && player.getVisualHearts() >= 1) {
				sb.draw(heart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
			}
			else if (player.getnHearts() == 2 && player.getVisualHearts() >= 2) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(emptyheart, 116, 435);
			}
			else if (player.getnHearts() == 2 && player.getVisualHearts() < 2) {
				sb.draw(heart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
			}
			else if (player.getnHearts() == 3 && player.getVisualHearts() >= 3) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
			}
			else if (player.getnHearts() == 3 && player.getVisualHearts() < 3) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(emptyheart, 116, 435);
			}
			else if (player.getnHearts() == 4 && player.getVisualHearts() < 4) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
		} 
		else if ((player.getnEmptyHearts() == 1 && player.getVisualEmptyHearts() == 1) || (player.getnEmptyHearts() == 2 && player.getVisualEmptyHearts() != 2) ) {
			if (player.getnHearts() == 0 && player.getVisualHearts() >= 0) {
				sb.draw(emptyheart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			} 
			else if (player.getnHearts() == 1 && player.getVisualHearts() >= 1) {
				sb.draw(heart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
			else if (player.getnHearts() == 2 && player.getVisualHearts() >= 2) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
			else if (player.getnHearts() == 2 && player.getVisualHearts() < 2) {
				sb.draw(heart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
			else if (player.getnHearts() == 3 && player.getVisualHearts() >= 3) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
			else if (player.getnHearts() == 3 && player.getVisualHearts() < 3) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
			else if (player.getnHearts() == 4 && player.getVisualHearts() >= 4) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(heart, 159, 435);
			}
			else if (player.getnHearts() == 4 && player.getVisualHearts() < 4) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(emptyheart, 159, 435);
			}
			else if (player.getnHearts() == 5 && player.getVisualHearts() < 5) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(heart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
		}
		else if (player.getnEmptyHearts() == 2 && player.getVisualEmptyHearts() == 2) {
			if (player.getnHearts() == 0 && player.getVisualHearts() >= 0) {
				sb.draw(emptyheart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			} 
			else if (player.getnHearts() == 1 && player.getVisualHearts() >= 1) {
				sb.draw(heart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 2 && player.getVisualHearts() >= 2) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 2 && player.getVisualHearts() < 2) {
				sb.draw(heart, 30, 435);
				sb.draw(emptyheart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 3 && player.getVisualHearts() >= 3) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 3 && player.getVisualHearts() < 3) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(emptyheart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 4 && player.getVisualHearts() >= 4) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(heart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 4 && player.getVisualHearts() < 4) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(emptyheart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
			else if (player.getnHearts() == 5 && player.getVisualHearts() >= 5) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(heart, 159, 435);
				sb.draw(heart, 202, 435);
			}
			else if (player.getnHearts() == 5 && player.getVisualHearts() < 5) {
				sb.draw(heart, 30, 435);
				sb.draw(heart, 73, 435);
				sb.draw(heart, 116, 435);
				sb.draw(heart, 159, 435);
				sb.draw(emptyheart, 202, 435);
			}
		}
		
	}
	
	/**
	 * The treasure icon shows open while the visual treasure count is still below the real count,
	 * then counted / total with separator glyph 10.
	 */
	private void drawTreasure(SpriteBatch sb) {
		sb.draw(treasurebox, 500, 423);
		
		if (player.getVisualTreasure() < player.getnTreasure())
			sb.draw (treasureopen, 476, 428);
		else
			sb.draw (treasure, 476, 428);
		
		drawInt(sb, player.getnTreasure(), 538, 435);
		sb.draw(font[0][10], 553, 435);
		drawInt(sb, player.getTotTreasure(), 568, 435);
	}
	
	public void updatePauseTime(float dt) {
		pauseTime += dt;
	}
	
	/**
	 * The bar is drawn between the two box layers so owtoo2box overlays it. The blink rule
	 * (int)time % 2 == 0 shows the hint during even seconds: 0 to 1 shown, 1 to 2 hidden.
	 */
	private void drawOwtoo(SpriteBatch sb) {
		time += Gdx.graphics.getDeltaTime();
		sb.draw(owtoo1box, 635, 423);
		
		if (player.isOwtoo())
			drawOwtooDecrease(sb);
		else
			startOwtoo = false;
		
		sb.draw(owtoo2box, 635, 423);
		
		// While owtoo is active, the animated icon plays from animTime and the remaining count is
		// drawn at 60% alpha, unless owtoo is permanent.
		if (player.isOwtoo()) {
			animTime += Gdx.graphics.getDeltaTime();
			sb.draw(owtooanim.getKeyFrame(animTime), 615, 419);
			
			if (player.getnOwtoo() > 0 && !WorldController.permanentOwtoo) {
				sb.setColor(1.0f, 1.0f, 1.0f, 0.6f);
				drawInt(sb, player.getnOwtoo(), 625, 433);
				sb.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
		}
		else {
			// When inactive, a static icon is drawn; it jitters by about 1 px through its draw
			// origin while the visual owtoo count lags the real one.
			offsetXO = 20;
			offsetYO = 20;
			
			if (player.getVisualOwtoo() < player.getnOwtoo()) {
				shakeAlpha = System.currentTimeMillis() % 360;
				shakeDist = 1f;
				offsetXO += MathUtils.sinDeg(shakeAlpha * 1.2f) * shakeDist;
				offsetYO += MathUtils.sinDeg(shakeAlpha * 1.9f) * shakeDist;
			}
			
			sb.draw (owtoo, 615, 438, offsetXO, offsetYO, 37, 58, 1, -1, 0);
			
			if (player.getnOwtoo() > 0 && !WorldController.permanentOwtoo) {
				sb.setColor(1.0f, 1.0f, 1.0f, 0.6f);
				drawInt(sb, player.getnOwtoo(), 625, 433);
				sb.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				if ((int)time % 2 == 0)
					sb.draw(pressx, 674, 435);
			}
		}
		
		// With permanent owtoo, the press-x hint blinks on every level except 9, whatever the
		// owtoo state.
		if (WorldController.permanentOwtoo && WorldController.level != 9)
			if ((int)time % 2 == 0)
				sb.draw(pressx, 674, 435);
	}
	
	/**
	 * The bar length is remaining time over the total captured at the start, in 16 cells. A rise
	 * in remaining time above that total recaptures it, so a refill redraws the bar full. Example:
	 * total 8 and remaining 3 give (3/8)*16 = 6 cells.
	 */
	private void drawOwtooDecrease(SpriteBatch sb) {
		if (!startOwtoo) {
			totOwtooTime = player.getOwtootime();
			nOwtooBar = 16;
			animTime = 0;
			startOwtoo = true;
		}
		else if (startOwtoo && player.getOwtootime() > totOwtooTime) {
			totOwtooTime = player.getOwtootime();
			nOwtooBar = 16;
		}
		else
			nOwtooBar = (int) ((player.getOwtootime() / totOwtooTime) * 16);
		
		// Cells come in pairs of 8 px: light at 649+16i and dark at 657+16i.
		for (i = 0; i < nOwtooBar/2; i++) {
			sb.draw (owtoolight, 649 + (i * 16), 432);
			sb.draw (owtoodark, 657 + (i * 16), 432);
		}
		
		// An odd count adds a trailing light cell. Example: 7 gives three pairs plus a light cell
		// at 649+48 = 697.
		if (nOwtooBar % 2 != 0)
			sb.draw(owtoolight, 649 + (nOwtooBar/2)*16, 432);
	}
	
	/**
	 * Draws 1 to 3 digits 19 px apart, starting at x; callers pass values from 0 to 999. 100 has
	 * its own branch because the other tests skip exactly 100.
	 */
	private void drawInt(SpriteBatch sb, int n, float x, float y) {
		if(n > 9 && n < 100) {
			sb.draw(font[0][n/10], x, y);
			sb.draw(font[0][n - ((n/10)*10)], x + 19, y);
		}
		else if (n < 10)
			sb.draw(font[0][n], x, y);
		else if(n > 100) {
			// Example: 347 draws 3, getTenthFromHondred gives 47/10 = 4, and getLastfromHondert
			// gives 347-300-40 = 7.
			sb.draw(font[0][n/100], x, y);
			sb.draw(font[0][getTenthFromHondred(n)], x + 19, y);
			sb.draw(font[0][getLastfromHondert(n)], x + 38, y);
		}
		else if (n == 100) {
			sb.draw(font[0][1], x, y);
			sb.draw(font[0][0], x + 19, y);
			sb.draw(font[0][0], x + 38, y);
		}
	}
	
	/**
	 * Tens digit: strips the hundreds, then divides by 10.
	 */
	private int getTenthFromHondred(int number){
		return (number - ((number/100)*100))/10;
	}
	
	/**
	 * Units digit: strips the hundreds, then the tens.
	 */
	private int getLastfromHondert(int number){
		return number - ((number/100)*100) - ((number - ((number/100)*100))/10)*10;
	}

	/**
	 * The coin icon jitters while the visual coin count lags. The count starts further left as it
	 * gains digits (358, 337, 316), so its last digit stays just before the separator at 373.
	 */
	private void drawMoney(SpriteBatch sb) {
		offsetX = 20;
		offsetY = 20;
		
		if (player.getVisualCoins() < player.getnCoins()) {
			shakeAlpha = System.currentTimeMillis() % 360;
			shakeDist = 1f;
			offsetX += MathUtils.sinDeg(shakeAlpha * 1.2f) * shakeDist;
			offsetY += MathUtils.sinDeg(shakeAlpha * 1.9f) * shakeDist;
		}
		
		sb.draw(coinsbox, 295, 423);
		sb.draw(coin, 280, 430, offsetX, offsetY, 40, 40, 1, -1, 0);
		
		if (player.getnCoins() < 10) {
			drawInt(sb, player.getnCoins(), 358, 435);
			sb.draw(font[0][10], 373, 435);
			drawInt(sb, player.getTotCoins(), 388, 435);
		}
		else if (player.getnCoins() > 9 && player.getnCoins() < 100) {
			drawInt(sb, player.getnCoins(), 337, 435);
			sb.draw(font[0][10], 373, 435);
			drawInt(sb, player.getTotCoins(), 388, 435);
		}
		else if (player.getnCoins() > 99) {
			drawInt(sb, player.getnCoins(), 316, 435);
			sb.draw(font[0][10], 373, 435);
			drawInt(sb, player.getTotCoins(), 388, 435);
		}

	}
	
	/**
	 * Same HUD as draw but without the touch buttons.
	 */
	public void drawFinish(SpriteBatch sb) {
		drawHearts(sb);
		drawMoney(sb);
		drawTreasure(sb);
		drawOwtoo(sb);
		drawWorldLevel(sb);
	}
	
	/**
	 * The first call sets the drain step to 4/nCoins seconds, so every coin is gone after about 4
	 * s. Example: 8 coins give 0.5 s per coin. With 0 coins the float division gives Infinity, and
	 * drawMoney is used instead. Nothing here resets gameOverTime, countdown or moneycountdown.
	 */
	public void drawGameOver(SpriteBatch sb) {
		gameOverTime += Gdx.graphics.getDeltaTime();
		
		if (countdown == -1) {
			countdown = 4f / player.getnCoins();
			increase = countdown;
		}
			
		drawHearts(sb);
		if (player.getnCoins() > 0)
			drawMoneyGameOver(sb);
		else
			drawMoney(sb);
		
		if (player.getnTreasure() > 0)
			drawTreasureGameOver(sb);
		else
			drawTreasure(sb);
		
		drawOwtoo(sb);
		drawWorldLevel(sb);
	}

	/**
	 * The chest opens between 2 and 3 s into game over, and the count reads 0 from 2.2 s on.
	 */
	private void drawTreasureGameOver(SpriteBatch sb) {
		sb.draw(treasurebox, 500, 423);
		
		if (gameOverTime > 2 && gameOverTime < 3)
			sb.draw (treasureopen, 476, 428);
		else
			sb.draw (treasure, 476, 428);
		
		if (gameOverTime > 2.2f)
			drawInt(sb, 0, 538, 435);
		else
			drawInt(sb, player.getnTreasure(), 538, 435);
		
		sb.draw(font[0][10], 553, 435);
		drawInt(sb, player.getTotTreasure(), 568, 435);
	}

	private void drawMoneyGameOver(SpriteBatch sb) {
		offsetX = 20;
		offsetY = 20;
		
		// The coin jitters until 4.3 s, a little past the roughly 4 s drain.
		if (gameOverTime < 4.3) {
			shakeAlpha = System.currentTimeMillis() % 360;
			shakeDist = 1f;
			offsetX += MathUtils.sinDeg(shakeAlpha * 1.2f) * shakeDist;
			offsetY += MathUtils.sinDeg(shakeAlpha * 1.9f) * shakeDist;
		}
		
		sb.draw(coinsbox, 295, 423);
		sb.draw(coin, 280, 430, offsetX, offsetY, 40, 40, 1, -1, 0);
		
		// At most one coin is subtracted per call, so at a low frame rate the drain can run longer
		// than 4 s.
		if (gameOverTime > countdown) {
			moneycountdown++;
			countdown += increase;
		}
		
		// The clamp keeps the shown remainder from going below zero.
		if (moneycountdown > player.getnCoins())
			moneycountdown = player.getnCoins();
		
		// Same right-aligned layout as drawMoney, applied to the remaining coins.
		if ((player.getnCoins() - moneycountdown) < 10) {
			drawInt(sb, player.getnCoins() - moneycountdown, 358, 435);
			sb.draw(font[0][10], 373, 435);
			drawInt(sb, player.getTotCoins(), 388, 435);
		}
		else if ((player.getnCoins() - moneycountdown) > 9 && (player.getnCoins() - moneycountdown) < 100) {
			drawInt(sb, player.getnCoins() - moneycountdown, 337, 435);
			sb.draw(font[0][10], 373, 435);
			drawInt(sb, player.getTotCoins(), 388, 435);
		}
		else if ((player.getnCoins() - moneycountdown) > 99) {
			drawInt(sb, player.getnCoins() - moneycountdown, 316, 435);
			sb.draw(font[0][10], 373, 435);
			drawInt(sb, player.getTotCoins(), 388, 435);
		}
	
		
	}
}
