import java.awt.AWTException;
import java.awt.Color;
import java.awt.Robot;

import javax.swing.JOptionPane;

/**
 * Drives a game purely through synthetic key presses, mouse clicks and single-pixel color checks,
 * so every coordinate and delay assumes one fixed screen layout and window position.
 */
public class Main {

	/**
	 * Loops forever, one game per pass, and the only built-in exit is the dialog button. Robot's
	 * constructor throws AWTException when the platform does not allow low-level input control.
	 */
	public static void main(String[] args) throws AWTException {

		Robot robot = new Robot();

		boolean mapFound = false;

		Color warning = new Color(254, 207, 30);

		// All color checks use Color.equals, which needs an exact RGB match at full alpha. A pixel
		// one shade off never matches, and the waits that use these colors then spin forever.
		Color skip = new Color(0, 255, 0);
		Color gameOver = new Color(255, 0, 0);
		Color gameStarted = new Color(85, 255, 127);

		// colors used for maps
		Color crossroads = new Color(127, 90, 76);
		Color harbor = new Color(115, 127, 111);
		Color medievalTimes = new Color(118, 123, 104);
		Color marshlands = new Color(15, 27, 41);
		Color nether = new Color(29, 3, 1);
		Color autumnFalling = new Color(120, 118, 121);
		Color fourSeasons = new Color(183, 137, 196);
		Color wreckedBattlefield = new Color(45, 31, 20);

		// scale factors for the screen coordinates
		int xRatio = 1;
		int yRatio = 1;

		while (true) {

			// Reset on each pass so a map recognized in an earlier game cannot make this pass skip
			// the restart keys.
			mapFound = false;

			// randomly 1 or 2, decides how long to walk forward
			int pathTaken = (int) (Math.random() * 2 + 1);

			// The timer thread disposes JOptionPane's shared root frame, which owns a dialog shown
			// with a null parent. The modal call below therefore returns after about 10 s even
			// with no one at the keyboard.
			Thread autoClose = new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						// close the dialog after 10 seconds
						Thread.sleep(10 * 1000);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}

					JOptionPane.getRootFrame().dispose();

				}

			});
			autoClose.start();
			String[] buttons = { "end script" };
			// Blocks this thread until the button is pressed, the dialog is closed or the timer
			// disposes it.
			int response = JOptionPane.showOptionDialog(null,
					"end script? (This will disappear after 10 seconds. It will show up every loop)",
					"Programmatic Auto-close JOptionPane", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null,
					buttons, null);
			// The single button is index 0, which equals YES_OPTION. A closed or timed-out dialog
			// returns a different value, so the loop continues.
			if (response == JOptionPane.YES_OPTION) {
				System.exit(0);
			}

			System.out.println(pathTaken);

			// Key codes are KeyEvent virtual keys: 68 is D and 87 is W. The walk is D for 4 s,
			// then W for 2.09 s or 3.8 s depending on pathTaken, then D for 2 s.
			robot.keyPress(68);
			robot.delay(4000);
			robot.keyRelease(68);

			robot.keyPress(87);
			if (pathTaken == 1) {
				robot.delay(2090);
			} else {
				robot.delay(3800);
			}
			robot.keyRelease(87);

			robot.keyPress(68);
			robot.delay(2000);
			robot.keyRelease(68);

			// Gives the map time to load before its pixel is sampled. Too short a wait reads
			// whatever is still on screen and falls into the restart branch.
			robot.delay(8000);

			// The map is told apart by one pixel's color. Two maps sharing a color at this point
			// would both take the first matching branch.
			Color map = robot.getPixelColor(xRatio * 1124, yRatio * 817);

			System.out.println(map);

			// An unmatched color sends Esc, R, Enter (27, 82, 10) and leaves mapFound false, so
			// this pass ends without playing and the next pass walks again.
			if (map.equals(crossroads)) {
				System.out.println("crossroads");
				mapFound = true;
			} else if (map.equals(harbor)) {
				System.out.println("harbor");
				mapFound = true;
			} else if (map.equals(medievalTimes)) {
				System.out.println("medievalTimes");
				mapFound = true;
			} else if (map.equals(marshlands)) {
				System.out.println("marshlands");
				mapFound = true;
			} else if (map.equals(nether)) {
				System.out.println("nether");
				mapFound = true;
			} else if (map.equals(autumnFalling)) {
				System.out.println("autumnFalling");
				mapFound = true;
			} else if (map.equals(fourSeasons)) {
				System.out.println("fourSeasons");
				mapFound = true;
			} else if (map.equals(wreckedBattlefield)) {
				System.out.println("wreckedBattlefield");
				mapFound = true;
			} else {
				// esc
				robot.keyPress(27);
				robot.keyRelease(27);
				robot.delay(100);
				// r
				robot.keyPress(82);
				robot.keyRelease(82);
				robot.delay(100);
				// enter
				robot.keyPress(10);
				robot.keyRelease(10);
			}

			if (mapFound) {
				// space
				robot.keyPress(32);
				// The loop below busy-waits with no delay and no timeout, printing on every poll,
				// until the pixel at (856, 31) turns the gameStarted green.
				robot.keyRelease(32);

				// wait for game to start

				while (!gameStarted.equals(robot.getPixelColor(xRatio * 856, yRatio * 31))) {
					System.out.println("waiting");
				}

				// space
				robot.delay(6000);
				robot.keyPress(32);
				robot.keyRelease(32);
				robot.delay(2000);

				// Crossroads
				if (map.equals(crossroads)) {
					// Placement pattern used in every branch: move to the spot, nudge by one
					// pixel, press the unit key (49 is 1, 50 is 2), return to within a pixel and
					// left-click. mousePress(16) is InputEvent.BUTTON1_MASK. Moving a spot means
					// updating all three coordinates together.
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 704, yRatio * 605);

						robot.delay(100);
						robot.mouseMove(xRatio * 704, yRatio * 606);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio * 704, yRatio * 605);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					// Four rounds, each waiting for the skip pixel at (895, 208) to turn pure
					// green before clicking it twice. Any of these waits hangs if that color never
					// shows.
					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
							System.out.println("waiting");
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio * 895, yRatio * 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio * 895, yRatio * 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					// Each placement ends with a 2 s pause, so the two passes take a little over 4
					// s.
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1370, yRatio * 1006);

						robot.delay(100);
						robot.mouseMove(xRatio * 1371, yRatio * 1006);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 1370, yRatio * 1005);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
						System.out.println("waiting");
					}
					robot.mouseMove(xRatio * 895, yRatio * 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio * 895, yRatio * 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1370, yRatio * 1006);

						robot.delay(100);
						robot.mouseMove(xRatio * 1371, yRatio * 1006);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 1370, yRatio * 1005);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

				}
				// Harbor
				else if (map.equals(harbor)) {
					// esc
					robot.keyPress(27);
					robot.keyRelease(27);
					// r
					robot.delay(100);
					robot.keyPress(82);
					robot.keyRelease(82);
					// enter
					robot.delay(100);
					robot.keyPress(10);
					robot.keyRelease(10);
					// Harbor first repeats the Esc, R, Enter sequence from the unmatched-map
					// branch, then waits 8 s before placing.
					robot.delay(8000);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1152, yRatio * 843);

						robot.delay(100);
						robot.mouseMove(xRatio * 1152, yRatio * 844);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio * 1152, yRatio * 844);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio * 895, yRatio * 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio * 895, yRatio * 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio * 895, yRatio * 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					// a
					robot.keyPress(65);

					// 65 is A and 83 is S. The hold times set how far the character moves before
					// the next placement.
					robot.delay(2300);
					robot.keyRelease(65);

					// s
					robot.keyPress(83);
					robot.delay(200);
					robot.keyRelease(83);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 923, yRatio * 890);

						robot.delay(100);
						robot.mouseMove(xRatio * 923, yRatio * 891);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 922, yRatio * 890);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
						System.out.println("waiting");
					}
					robot.mouseMove(xRatio * 895, yRatio * 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio * 895, yRatio * 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 923, yRatio * 890);

						robot.delay(100);
						robot.mouseMove(xRatio * 923, yRatio * 891);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 922, yRatio * 890);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

				}
				// MedievalTimes
				else if (map.equals(medievalTimes)) {
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 227, yRatio * 680);

						robot.delay(100);
						robot.mouseMove(xRatio * 228, yRatio * 680);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio * 227, yRatio * 681);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio * 895, yRatio * 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio * 895, yRatio * 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio * 895, yRatio * 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 765, yRatio * 489);

						robot.delay(100);
						robot.mouseMove(xRatio * 765, yRatio * 488);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 764, yRatio * 488);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
						System.out.println("waiting");
					}
					robot.mouseMove(xRatio * 895, yRatio * 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio * 895, yRatio * 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 765, yRatio * 489);

						robot.delay(100);
						robot.mouseMove(xRatio * 765, yRatio * 488);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 764, yRatio * 488);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

				}
				// Marshlands
				else if (map.equals(marshlands)) {
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1252, yRatio * 905);

						robot.delay(100);
						robot.mouseMove(xRatio * 1253, yRatio * 905);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio * 1252, yRatio * 906);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio * 895, yRatio * 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio * 895, yRatio * 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio * 895, yRatio * 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					// s
					robot.keyPress(83);
					robot.delay(2000);
					robot.keyRelease(83);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1109, yRatio * 892);

						robot.delay(100);
						robot.mouseMove(xRatio * 1109, yRatio * 893);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 1108, yRatio * 893);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio * 895, yRatio * 208))) {
						System.out.println("waiting");
						System.out.println(robot.getPixelColor(xRatio * 895, yRatio * 208));
					}
					robot.mouseMove(xRatio * 895, yRatio * 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio * 895, yRatio * 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1109, yRatio * 892);

						robot.delay(100);
						robot.mouseMove(xRatio * 1109, yRatio * 893);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 1108, yRatio * 893);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

				}
				// Nether
				else if (map.equals(nether)) {
					// From here on only the x coordinate is multiplied by xRatio. The y values are
					// raw, so a yRatio other than 1 would not move these points.
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1822, 674);

						robot.delay(100);
						robot.mouseMove(xRatio * 1823, 674);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio * 1822, 673);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio * 895, 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio * 895, 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio * 895, 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio * 895, 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					// s
					robot.keyPress(83);
					// S, A, S, A, S are held for 1006, 200, 1360, 1600 and 500 ms. Each hold
					// starts where the previous one ended, so changing one shifts every later
					// position.
					robot.delay(1006);
					robot.keyRelease(83);
					// a
					robot.keyPress(65);

					robot.delay(200);
					robot.keyRelease(65);

					robot.keyPress(83);
					robot.delay(1360);
					robot.keyRelease(83);

					robot.keyPress(65);
					robot.delay(1600);

					robot.keyRelease(65);

					robot.keyPress(83);
					robot.delay(500);

					robot.keyRelease(83);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1124, 789);

						robot.delay(100);
						robot.mouseMove(xRatio * 1124, 788);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 1123, 789);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio * 895, 208))) {
						System.out.println("waiting");
						System.out.println(robot.getPixelColor(xRatio * 895, 208));
					}
					robot.mouseMove(xRatio * 895, 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio * 895, 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 1124, 789);

						robot.delay(100);
						robot.mouseMove(xRatio * 1124, 788);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 1123, 789);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

				}
				// AutumnFalling
				else if (map.equals(autumnFalling)) {
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 223, 722);

						robot.delay(100);
						robot.mouseMove(xRatio * 224, 722);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio * 223, 723);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio * 895, 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio * 895, 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio * 895, 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio * 895, 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 686, 656);

						robot.delay(100);
						robot.mouseMove(xRatio * 686, 657);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 685, 657);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio * 895, 208))) {
						System.out.println("waiting");
						System.out.println(robot.getPixelColor(xRatio * 895, 208));
					}
					robot.mouseMove(xRatio * 895, 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio * 895, 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio * 686, 656);

						robot.delay(100);
						robot.mouseMove(xRatio * 686, 657);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio * 685, 657);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}
					 
				}
				//FourSeasons
				else if (map.equals(fourSeasons)) {
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*1454, 602);

						robot.delay(100);
						robot.mouseMove(xRatio*1453, 602);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio*1454, 602);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio*895, 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio*895, 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio*895, 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio*895, 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*582, 525);

						robot.delay(100);
						robot.mouseMove(xRatio*582, 524);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio*581, 525);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}
					 
				}
				//WreckedBattlefield
				else if (map.equals(wreckedBattlefield)) {
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*1124, 716);

						robot.delay(100);
						robot.mouseMove(xRatio*1123, 716);
						// press 1
						robot.keyPress(49);
						robot.keyRelease(49);

						robot.mouseMove(xRatio*1125, 716);

						robot.delay(100);
						// click
						robot.mousePress(16);
						robot.mouseRelease(16);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio*895, 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio*895, 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio*895, 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio*895, 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					// w
					
					robot.keyPress(87);
					robot.delay(1500);
					robot.keyRelease(87);
					
					// d
					robot.keyPress(68);
					robot.delay(1000);
					robot.keyRelease(68);
					
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*1195, 710);

						robot.delay(100);
						robot.mouseMove(xRatio*1195, 711);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio*1195, 709);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					while (!skip.equals(robot.getPixelColor(xRatio*895, 208))) {
						System.out.println("waiting");
						System.out.println(robot.getPixelColor(xRatio*895, 208));
					}
					robot.mouseMove(xRatio*895, 208);
					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);

					robot.delay(100);
					robot.mouseMove(xRatio*895, 209);

					robot.delay(100);
					robot.mousePress(16);
					robot.mouseRelease(16);
					
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*1195, 710);

						robot.delay(100);
						robot.mouseMove(xRatio*1195, 711);
						robot.keyPress(50);
						robot.keyRelease(50);

						robot.mouseMove(xRatio*1195, 709);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(2000);
					}

					for (int i = 0; i < 4; i++) {

						while (!skip.equals(robot.getPixelColor(xRatio*895, 208))) {
							System.out.println("waiting");
							System.out.println(robot.getPixelColor(xRatio*895, 208));
						}

						// click a second time one pixel lower in case the first click was missed

						robot.mouseMove(xRatio*895, 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio*895, 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}

					// These two passes only move and click, without pressing a unit key.
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*1195, 710);

						robot.delay(100);
						robot.mouseMove(xRatio*1195, 711);

						robot.delay(100);
						robot.mouseMove(xRatio*1195, 709);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);
					}
					
					for (int i = 0; i < 2; i++) {
						// move mouse into position
						robot.mouseMove(xRatio*709, 389);

						robot.delay(100);
						robot.mouseMove(xRatio*709, 388);

						robot.delay(100);
						robot.mouseMove(xRatio*709, 387);

						robot.delay(100);

						robot.mousePress(16);
						robot.mouseRelease(16);
					}
					 
				}

				// wait for game to end
				while (!gameOver.equals(robot.getPixelColor(xRatio*946, 719))) {
					// The game-over pixel is checked only once per pass of this loop. A pass takes
					// about 2.5 s: 300 ms of skip clicks plus a 2.2 s placement, so the end is
					// noticed up to that long after it appears.
					System.out.println("waiting");
					// keep clicking and placing units until the game is over

					for (int i = 0; i < 1; i++) {

						// Loops bounded by i < 1 run their body exactly once.
						robot.mouseMove(xRatio*895, 208);
						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

						robot.delay(100);
						robot.mouseMove(xRatio*895, 209);

						robot.delay(100);
						robot.mousePress(16);
						robot.mouseRelease(16);

					}
					// Each map places one more unit per pass at its own fixed point. A map with no
					// branch here only gets the skip clicks.
					if (map.equals(crossroads)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*505, 985);

							robot.delay(100);
							robot.mouseMove(xRatio*505, 984);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*505, 986);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					} else if (map.equals(harbor)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*806, 610);

							robot.delay(100);
							robot.mouseMove(xRatio*807, 610);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*807, 609);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					} else if (map.equals(medievalTimes)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*1200, 791);

							robot.delay(100);
							robot.mouseMove(xRatio*1200, 790);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*1200, 792);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					} else if (map.equals(marshlands)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*322, 975);

							robot.delay(100);
							robot.mouseMove(xRatio*322, 976);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*321, 976);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					} else if (map.equals(nether)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*792, 793);

							robot.delay(100);
							robot.mouseMove(xRatio*792, 791);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*791, 791);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					} else if (map.equals(autumnFalling)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*481, 582);

							robot.delay(100);
							robot.mouseMove(xRatio*482, 582);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*482, 581);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					}
					else if (map.equals(fourSeasons)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*1166, 490);

							robot.delay(100);
							robot.mouseMove(xRatio*1166, 491);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*1165, 490);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					}
					else if (map.equals(wreckedBattlefield)) {
						for (int i = 0; i < 1; i++) {
							// move mouse into position
							robot.mouseMove(xRatio*815, 610);

							robot.delay(100);
							robot.mouseMove(xRatio*816, 610);
							robot.keyPress(50);
							robot.keyRelease(50);

							robot.mouseMove(xRatio*816, 611);

							robot.delay(100);

							robot.mousePress(16);
							robot.mouseRelease(16);

							robot.delay(2000);
						}
					}
					 
				}

				// click where the game-over color was found
				robot.mouseMove(xRatio*946, 719);
				// Two clicks one pixel apart on the game-over point, as with the skip clicks. The
				// outer loop then shows the dialog before the next game.
				robot.delay(100);
				robot.mousePress(16);
				robot.mouseRelease(16);

				robot.delay(100);
				robot.mouseMove(xRatio*946, 718);

				robot.delay(100);
				robot.mousePress(16);
				robot.mouseRelease(16);

			}

		}

	}
}
