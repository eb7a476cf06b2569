/*
 * Launches the app, prints the start screen, then replays each tap from the taps property in
 * order, printing the result after each one.
 */
package com.selrinor.karad;

import android.view.Menu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app as a launcher does, presses what -Dtaps names in order (next, back, menu) and
 * prints what the screen shows after the start and after each press. The plain test run leaves
 * it out: mvn test -Dtest=Start -Dtaps=next,back,back,menu
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Main main = Device.launch();
		System.out.println("start: " + Device.screen(main, null));
		// With no property, the split gives one empty string, which is skipped, so only the start
		// screen prints.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) continue;
			System.out.println(tap + ": " + switch (tap) {
				case "next" -> Device.press(main, R.id.button2);
				case "back" -> Device.press(main, R.id.button1);
				case "menu" -> menu(main);
				// An unknown name ends the run with an exception instead of being ignored.
				default -> throw new IllegalArgumentException("no such tap: " + tap);
			});
		}
	}

	/**
	 * Builds the menu as the activity would and lists its item titles, separated by commas.
	 */
	private static String menu(Main main) {
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		StringBuilder titles = new StringBuilder();
		for (int k = 0; k < menu.size(); k++) {
			titles.append(k == 0 ? "" : ", ").append(menu.getItem(k).getTitle());
		}
		return titles.toString();
	}
}
