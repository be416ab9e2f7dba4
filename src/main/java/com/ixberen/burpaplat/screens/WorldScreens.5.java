package com.ixberen.burpaplat.screens;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

/**
 * Screen for one world: draws a grid of nine level slots, plus the coin total in the top-right
 * corner. Locked slots show their coin cost and unlocked slots show their stars. Every number is
 * drawn as one image per digit.
 */
public class WorldScreens extends AbstractGameScreen {

	/**
	 * Entry i is the cost of level i+1. Only indices 0 to 7 are read, and only for a slot that is
	 * drawn locked. Level nine shows the treasure counter instead of a cost.
	 */
	protected Array<Integer> levelcosts;
	/**
	 * Star counts are expected to be 0 to 3. Any other value draws no star images for that slot.
	 */
	protected int totcoins, treasure, tottreasure, starsl1 = 0,
			starsl2 = 0, starsl3 = 0, starsl4 = 0, starsl5 = 0, starsl6 = 0,
			starsl7 = 0, starsl8 = 0, starsl9 = 0;
	/**
	 * lN marks level N as unlocked. Only levels one to eight have a treasurelN flag, so slot nine
	 * never draws a treasure marker.
	 */
	protected boolean l1, l2, l3,
			l4, l5, l6, l7,
			l8, l9, treasurel1, treasurel2,
			treasurel3, treasurel4, treasurel5, treasurel6, treasurel7,
			treasurel8;
	protected Stage stage;
	private String treas;
	/**
	 * When bl is set, every slot is drawn as unlocked whatever its lN flag says, and no costs are
	 * read.
	 */
	private boolean treasureopen, bl;
	private int world;

	/**
	 * Only adds actors to the stage and never removes any. Calling it again without clearing the
	 * stage stacks a second copy of every image. Slots sit in columns near x 207, 359 and 511 and
	 * in rows y 292, 210 and 128. Slot nine sits alone in the middle column at the bottom.
	 */
	private void buildAllothershit() {

		// A slot counts as locked only when its level is not unlocked and bl is off. The same test
		// guards each of the nine slots.
		if (!l1 && !bl) {

			// Two digit form: 45 gives 45/10 = 4 and 45 - 40 = 5. A cost below 10 still takes two
			// places, so 7 is drawn as 0 and 7.
			if (levelcosts.get(0) < 100) {
				stage.addActor(addImage(207, 292, "cointimes"));
				stage.addActor(addImage(246, 292,
						getStringNameFromInt(levelcosts.get(0) / 10, false)));
				stage.addActor(addImage(
						263,
						292,
						getStringNameFromInt(
								levelcosts.get(0) - ((levelcosts.get(0) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				// Three digit form, shifted 5 px left so the wider number fits after the coin
				// sign. The first digit is cost/100, so costs must stay below 1000 to give a
				// single digit there.
				stage.addActor(addImage(207, 292, "cointimes"));
				stage.addActor(addImage(241, 292,
						getStringNameFromInt(levelcosts.get(0) / 100, false)));
				stage.addActor(addImage(258, 292,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(0)), false)));
				stage.addActor(addImage(275, 292,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(0)), false)));

			}

		} else {

			// Unlocked slot label: the world number, then this slot's level number to its right,
			// one row above the stars.
			stage.addActor(addImage(210, 320, getStringNameFromInt(world, true)));

			stage.addActor(addImage(266, 320, "one_large"));

			// Three fixed star positions 32 px apart, filled from the left: a count of 2 gives
			// star, star, empty.
			if (starsl1 == 0) {
				stage.addActor(addImage(204, 292, "emptystar"));
				stage.addActor(addImage(236, 292, "emptystar"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 1) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "emptystar"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 2) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "star"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 3) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "star"));
				stage.addActor(addImage(268, 292, "star"));
			}

			// The treasure marker sits left of the label and is always drawn, either filled or
			// empty.
			if (treasurel1) {
				stage.addActor(addImage(173, 320, "startreasure"));
			} else {
				stage.addActor(addImage(173, 320, "treasurestarempty"));
			}

		}
		
		if (!l2 && !bl) {

			if (levelcosts.get(1) < 100) {
				stage.addActor(addImage(359, 292, "cointimes"));
				stage.addActor(addImage(398, 292,
						getStringNameFromInt(levelcosts.get(1) / 10, false)));
				stage.addActor(addImage(
						415,
						292,
						getStringNameFromInt(
								levelcosts.get(1) - ((levelcosts.get(1) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(359, 292, "cointimes"));
				stage.addActor(addImage(393, 292,
						getStringNameFromInt(levelcosts.get(1) / 100, false)));
				stage.addActor(addImage(410, 292,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(1)), false)));
				stage.addActor(addImage(427, 292,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(1)), false)));

			}

		} else {

			stage.addActor(addImage(362, 320, getStringNameFromInt(world, true)));

			stage.addActor(addImage(418, 320, "two_large"));

			if (starsl2 == 0) {
				stage.addActor(addImage(356, 292, "emptystar"));
				stage.addActor(addImage(388, 292, "emptystar"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 1) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "emptystar"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 2) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "star"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 3) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "star"));
				stage.addActor(addImage(420, 292, "star"));
			}

			if (treasurel2) {
				stage.addActor(addImage(325, 320, "startreasure"));
			} else {
				stage.addActor(addImage(325, 320, "treasurestarempty"));
			}

		}
		
		if (!l3 && !bl) {

			if (levelcosts.get(2) < 100) {
				stage.addActor(addImage(511, 292, "cointimes"));
				stage.addActor(addImage(550, 292,
						getStringNameFromInt(levelcosts.get(2) / 10, false)));
				stage.addActor(addImage(
						567,
						292,
						getStringNameFromInt(
								levelcosts.get(2) - ((levelcosts.get(2) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(511, 292, "cointimes"));
				stage.addActor(addImage(545, 292,
						getStringNameFromInt(levelcosts.get(2) / 100, false)));
				stage.addActor(addImage(562, 292,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(2)), false)));
				stage.addActor(addImage(579, 292,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(2)), false)));

			}

		} else {

			stage.addActor(addImage(514, 320, getStringNameFromInt(world, true)));

			stage.addActor(addImage(570, 320, "three_large"));

			if (starsl3 == 0) {
				stage.addActor(addImage(508, 292, "emptystar"));
				stage.addActor(addImage(540, 292, "emptystar"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 1) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "emptystar"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 2) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "star"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 3) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "star"));
				stage.addActor(addImage(572, 292, "star"));
			}

			if (treasurel3) {
				stage.addActor(addImage(477, 320, "startreasure"));
			} else {
				stage.addActor(addImage(477, 320, "treasurestarempty"));
			}

		}
		
		if (!l4 && !bl) {

			if (levelcosts.get(3) < 100) {
				stage.addActor(addImage(207, 210, "cointimes"));
				stage.addActor(addImage(246, 210,
						getStringNameFromInt(levelcosts.get(3) / 10, false)));
				stage.addActor(addImage(
						263,
						210,
						getStringNameFromInt(
								levelcosts.get(3) - ((levelcosts.get(3) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(207, 210, "cointimes"));
				stage.addActor(addImage(241, 210,
						getStringNameFromInt(levelcosts.get(3) / 100, false)));
				stage.addActor(addImage(258, 210,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(3)), false)));
				stage.addActor(addImage(275, 210,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(3)), false)));

			}

		} else {

			stage.addActor(addImage(210, 238, getStringNameFromInt(world, true)));

			stage.addActor(addImage(266, 238, "four_large"));

			if (starsl4 == 0) {
				stage.addActor(addImage(204, 210, "emptystar"));
				stage.addActor(addImage(236, 210, "emptystar"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 1) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "emptystar"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 2) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "star"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 3) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "star"));
				stage.addActor(addImage(268, 210, "star"));
			}

			if (treasurel4) {
				stage.addActor(addImage(173, 238, "startreasure"));
			} else {
				stage.addActor(addImage(173, 238, "treasurestarempty"));
			}

		}
		
		if (!l5 && !bl) {

			if (levelcosts.get(4) < 100) {
				stage.addActor(addImage(359, 210, "cointimes"));
				stage.addActor(addImage(398, 210,
						getStringNameFromInt(levelcosts.get(4) / 10, false)));
				stage.addActor(addImage(
						415,
						210,
						getStringNameFromInt(
								levelcosts.get(4) - ((levelcosts.get(4) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(359, 210, "cointimes"));
				stage.addActor(addImage(393, 210,
						getStringNameFromInt(levelcosts.get(4) / 100, false)));
				stage.addActor(addImage(410, 210,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(4)), false)));
				stage.addActor(addImage(427, 210,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(4)), false)));

			}

		} else {

			stage.addActor(addImage(362, 238, getStringNameFromInt(world, true)));

			stage.addActor(addImage(418, 238, "five_large"));

			if (starsl5 == 0) {
				stage.addActor(addImage(356, 210, "emptystar"));
				stage.addActor(addImage(388, 210, "emptystar"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 1) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "emptystar"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 2) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "star"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 3) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "star"));
				stage.addActor(addImage(420, 210, "star"));
			}

			if (treasurel5) {
				stage.addActor(addImage(325, 238, "startreasure"));
			} else {
				stage.addActor(addImage(325, 238, "treasurestarempty"));
			}

		}
		
		if (!l6 && !bl) {

			if (levelcosts.get(5) < 100) {
				stage.addActor(addImage(511, 210, "cointimes"));
				stage.addActor(addImage(550, 210,
						getStringNameFromInt(levelcosts.get(5) / 10, false)));
				stage.addActor(addImage(
						567,
						210,
						getStringNameFromInt(
								levelcosts.get(5) - ((levelcosts.get(5) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(511, 210, "cointimes"));
				stage.addActor(addImage(545, 210,
						getStringNameFromInt(levelcosts.get(5) / 100, false)));
				stage.addActor(addImage(562, 210,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(5)), false)));
				stage.addActor(addImage(579, 210,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(5)), false)));

			}

		} else {

			stage.addActor(addImage(514, 238, getStringNameFromInt(world, true)));

			stage.addActor(addImage(570, 238, "six_large"));

			if (starsl6 == 0) {
				stage.addActor(addImage(508, 210, "emptystar"));
				stage.addActor(addImage(540, 210, "emptystar"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 1) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "emptystar"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 2) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "star"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 3) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "star"));
				stage.addActor(addImage(572, 210, "star"));
			}

			if (treasurel6) {
				stage.addActor(addImage(477, 238, "startreasure"));
			} else {
				stage.addActor(addImage(477, 238, "treasurestarempty"));
			}

		}
		
		if (!l7 && !bl) {

			if (levelcosts.get(6) < 100) {
				stage.addActor(addImage(207, 128, "cointimes"));
				stage.addActor(addImage(246, 128,
						getStringNameFromInt(levelcosts.get(6) / 10, false)));
				stage.addActor(addImage(
						263,
						128,
						getStringNameFromInt(
								levelcosts.get(6) - ((levelcosts.get(6) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(207, 128, "cointimes"));
				stage.addActor(addImage(241, 128,
						getStringNameFromInt(levelcosts.get(6) / 100, false)));
				stage.addActor(addImage(258, 128,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(6)), false)));
				stage.addActor(addImage(275, 128,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(6)), false)));

			}

		} else {

			stage.addActor(addImage(210, 156, getStringNameFromInt(world, true)));

			stage.addActor(addImage(266, 156, "seven_large"));

			if (starsl7 == 0) {
				stage.addActor(addImage(204, 128, "emptystar"));
				stage.addActor(addImage(236, 128, "emptystar"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 1) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "emptystar"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 2) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "star"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 3) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "star"));
				stage.addActor(addImage(268, 128, "star"));
			}

			if (treasurel7) {
				stage.addActor(addImage(173, 156, "startreasure"));
			} else {
				stage.addActor(addImage(173, 156, "treasurestarempty"));
			}

		}
		
		if (!l8 && !bl) {

			if (levelcosts.get(7) < 100) {
				stage.addActor(addImage(511, 128, "cointimes"));
				stage.addActor(addImage(550, 128,
						getStringNameFromInt(levelcosts.get(7) / 10, false)));
				stage.addActor(addImage(
						567,
						128,
						getStringNameFromInt(
								levelcosts.get(7) - ((levelcosts.get(7) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(511, 128, "cointimes"));
				stage.addActor(addImage(545, 128,
						getStringNameFromInt(levelcosts.get(7) / 100, false)));
				stage.addActor(addImage(562, 128,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(7)), false)));
				stage.addActor(addImage(579, 128,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(7)), false)));

			}

		} else {

			stage.addActor(addImage(514, 156, getStringNameFromInt(world, true)));

			stage.addActor(addImage(570, 156, "eight_large"));

			if (starsl8 == 0) {
				stage.addActor(addImage(508, 128, "emptystar"));
				stage.addActor(addImage(540, 128, "emptystar"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 1) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "emptystar"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 2) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "star"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 3) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "star"));
				stage.addActor(addImage(572, 128, "star"));
			}

			if (treasurel8) {
				stage.addActor(addImage(477, 156, "startreasure"));
			} else {
				stage.addActor(addImage(477, 156, "treasurestarempty"));
			}

		}
		
		// Slot nine, when locked, shows collected and total treasure instead of a cost. The lid
		// image depends on treasureopen.
		if (!l9 && !bl) {

			if (treasureopen)
				treas = "treasureopen";
			else
				treas = "treasureclosed";

			// one or two digits of collected treasure
			if (treasure < 10) {
				stage.addActor(addImage(350, 96, treas));
				stage.addActor(addImage(390, 96, getStringNameFromInt(treasure,
						false)));
				stage.addActor(addImage(404, 96, "slash"));
				// The total is always split into two digits, so it must be in 10 to 99. A total of
				// 8 would be drawn as 0 and 8.
				stage.addActor(addImage(416, 96,
						getStringNameFromInt(tottreasure / 10, false)));
				stage.addActor(addImage(
						433,
						96,
						getStringNameFromInt(
								tottreasure - ((tottreasure / 10) * 10), false)));
			} else {
				// With a two digit collected count, the whole group starts 3 px further left.
				// Collected counts of 100 or more do not fit this layout.
				stage.addActor(addImage(347, 96, treas));
				stage.addActor(addImage(375, 96,
						getStringNameFromInt(treasure / 10, false)));
				stage.addActor(addImage(
						392,
						96,
						getStringNameFromInt(treasure - ((treasure / 10) * 10),
								false)));
				stage.addActor(addImage(406, 96, "slash"));
				stage.addActor(addImage(418, 96,
						getStringNameFromInt(tottreasure / 10, false)));
				stage.addActor(addImage(
						435,
						96,
						getStringNameFromInt(
								tottreasure - ((tottreasure / 10) * 10), false)));
			}

		} else {

			stage.addActor(addImage(362, 126, getStringNameFromInt(world, true)));

			stage.addActor(addImage(418, 126, "nine_large"));

			if (starsl9 == 0) {
				stage.addActor(addImage(356, 98, "emptystar"));
				stage.addActor(addImage(388, 98, "emptystar"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 1) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "emptystar"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 2) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "star"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 3) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "star"));
				stage.addActor(addImage(420, 98, "star"));
			}

			// With bl set, the treasure counter is drawn 37 px above the unlocked slot nine, so
			// the counter and the level nine stars both show. With l9 set and bl off, no counter
			// appears at all.
			if (bl) {

				if (treasureopen)
					treas = "treasureopen";
				else
					treas = "treasureclosed";

				// one or two digits of collected treasure
				if (treasure < 10) {
					stage.addActor(addImage(350, 163, treas));
					stage.addActor(addImage(390, 163, getStringNameFromInt(treasure,
							false)));
					stage.addActor(addImage(404, 163, "slash"));
					stage.addActor(addImage(416, 163,
							getStringNameFromInt(tottreasure / 10, false)));
					stage.addActor(addImage(
							433,
							163,
							getStringNameFromInt(
									tottreasure - ((tottreasure / 10) * 10), false)));
				} else {
					stage.addActor(addImage(347, 163, treas));
					stage.addActor(addImage(375, 163,
							getStringNameFromInt(treasure / 10, false)));
					stage.addActor(addImage(
							392,
							163,
							getStringNameFromInt(treasure - ((treasure / 10) * 10),
									false)));
					stage.addActor(addImage(406, 163, "slash"));
					stage.addActor(addImage(418, 163,
							getStringNameFromInt(tottreasure / 10, false)));
					stage.addActor(addImage(
							435,
							163,
							getStringNameFromInt(
									tottreasure - ((tottreasure / 10) * 10), false)));
				}

			}

		}
		// The coin total is right aligned: the last digit is always at x 758, and each higher
		// digit sits 19 px further left.
		if (totcoins < 10) {

			stage.addActor(addImage(758, 426, getStringNameFromInt(totcoins,
					true)));

		} else if (totcoins > 9 && totcoins < 100) {

			stage.addActor(addImage(739, 426,
					getStringNameFromInt(totcoins / 10, true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(totcoins
					- ((totcoins / 10) * 10), true)));

		} else if (totcoins > 99 && totcoins < 1000) {

			stage.addActor(addImage(720, 426,
					getStringNameFromInt(totcoins / 100, true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(
					getTenthFromHondred(totcoins), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(
					getLastfromHondert(totcoins), true)));

		} else if (totcoins > 999 && totcoins < 10000) {

			stage.addActor(addImage(701, 426,
					getStringNameFromInt(totcoins / 1000, true)));
			stage.addActor(addImage(720, 426, getStringNameFromInt(
					getHonderdfromThousand(totcoins), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(
					getTenfromThousand(totcoins), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(
					getLastfromThousand(totcoins), true)));

		} else if (totcoins >= 10000) {

			// Five digit form: 12345 gives 1, then (12345 - 10000)/1000 = 2, and the remainder
			// 2345 goes to the thousand helpers for the last three digits. Totals of 100000 or
			// more would pass a value above 9 as the first digit.
			stage.addActor(addImage(682, 426,
					getStringNameFromInt(totcoins / 10000, true)));
			stage.addActor(addImage(701, 426, getStringNameFromInt(
					(totcoins - ((totcoins / 10000) * 10000)) / 1000, true)));
			stage.addActor(addImage(
					720,
					426,
					getStringNameFromInt(
							getHonderdfromThousand(totcoins
									- (totcoins / 10000) * 10000), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(
					getTenfromThousand(totcoins - (totcoins / 10000) * 10000),
					true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(
					getLastfromThousand(totcoins - (totcoins / 10000) * 10000),
					true)));

		}

	}

}
