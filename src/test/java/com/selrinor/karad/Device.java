/*
 * Drives the app as a device would under Robolectric: launch registers every raw sound with the
 * shadow media player, starts the activity named by the package's launch intent and returns it as
 * Main, and press and screen then act on that Main. press records main.player before the click so
 * that screen can tell whether the click started a new player, and screen joins text, picture and
 * sound into one line.
 */
package com.selrinor.karad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's part, under Robolectric, for the tests and for Start: it starts the app from its
 * launch intent as a launcher does, with a media player that knows the app's sounds, presses its
 * buttons and reads off what the screen shows.
 */
final class Device {

	static Main launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Each R.raw field holds a resource id, and registering an empty MediaInfo for its
		// android.resource URI lets the shadow player accept that source when the app sets it.
		for (Field sound : R.raw.class.getFields()) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ context.getPackageName() + "/" + sound.getInt(null)), new MediaInfo());
		}
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast holds only if the launcher activity is Main; setup() takes the activity through
		// create, start and resume before it is returned.
		return (Main) Robolectric.buildActivity(activity, launch).setup().get();
	}

	/** Presses a button as a tap does and tells what the screen shows then. */
	static String press(Main main, int button) {
		MediaPlayer before = main.player;
		main.findViewById(button).performClick();
		return screen(main, before);
	}

	/**
	 * "text | picture | sound": the picture's and the sound's resource names, the sound only where
	 * a player other than before started, else none.
	 */
	static String screen(Main main, MediaPlayer before) {
		TextView text = main.findViewById(R.id.textView1);
		ImageView image = main.findViewById(R.id.imageView1);
		MediaPlayer player = main.player;
		// Players are compared by identity, so a click that keeps the same player, or a new player
		// not in STARTED, reports none.
		boolean started = player != before && shadowOf(player).getState() == State.STARTED;
		return text.getText() + " | "
				+ main.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId())
				+ " | " + (started ? main.getResources().getResourceEntryName(shadowOf(player).getSourceResId()) : "none");
	}
}
