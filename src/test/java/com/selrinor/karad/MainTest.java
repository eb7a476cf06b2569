/*
 * Checks Main's screens through Device, with a fresh launch before every test and each expected
 * screen built as a "text | picture | sound" string. The start screen pairs the flw text with the
 * kitchenwares picture, and items 1 to 22 follow it. Next and Back step through this cycle, and
 * each step ends the player that was playing before.
 */
package com.selrinor.karad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.Menu;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private static final int BACK = R.id.button1, NEXT = R.id.button2;

	/** Items 1 to 22 in Main's order, each named as its text reads. */
	private static final String[] ITEMS = {"Spoon", "Fork", "Plate", "Glass", "Jug", "Cylinder",
			"Gas stove", "Spatula", "Mug", "Cup", "Cooker", "Pan", "Cooking pot", "Kettle", "Gas lighter",
			"Matchbox", "Dishwasher", "Refrigerator", "Bowl", "Salt shaker", "Cooking strainer", "Knife"};

	private Main main;
	private String startScreen;

	@Before
	public void launch() throws Exception {
		main = Device.launch();
		// The sound is left off here so that each test can append welcome or none.
		startScreen = main.getString(R.string.flw) + " | kitchenwares | ";
	}

	/** The text, then the picture and the sound that the same item names. */
	private static String item(int n) {
		String name = ITEMS[n - 1];
		// Resource names are the text lowercased with spaces removed, so item 7, Gas stove, gives
		// "Gas stove | gasstove | gasstove".
		String resource = name.toLowerCase().replace(" ", "");
		return name + " | " + resource + " | " + resource;
	}

	@Test
	public void launchShowsTheStartScreenAndPlaysWelcome() {
		// Passing null makes any started player count, so the welcome sound played at launch shows
		// up.
		assertEquals(startScreen + "welcome", Device.screen(main, null));
	}

	@Test
	public void nextShowsEachItemWithItsPictureTextAndSound() {
		for (int n = 1; n <= 22; n++) {
			MediaPlayer last = main.player;
			assertEquals(item(n), Device.press(main, NEXT));
			// END is the shadow state after release, so the old player was freed and not just
			// stopped.
			assertEquals("the player replaced", State.END, shadowOf(last).getState());
		}
	}

	@Test
	public void backShowsTheItemBefore() {
		Device.press(main, NEXT);
		Device.press(main, NEXT);
		MediaPlayer fork = main.player;
		assertEquals(item(1), Device.press(main, BACK));
		assertEquals("the player replaced", State.END, shadowOf(fork).getState());
	}

	@Test
	public void menuGivesSettings() {
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void stepsWrapAroundTheStartScreen() {
		// From the start screen, Back wraps to item 22, and Next from item 22 returns to the start
		// screen with no sound played.
		assertEquals(item(22), Device.press(main, BACK));
		assertEquals(startScreen + "none", Device.press(main, NEXT));
		assertEquals(item(1), Device.press(main, NEXT));
		assertEquals(startScreen + "none", Device.press(main, BACK));
	}
}
