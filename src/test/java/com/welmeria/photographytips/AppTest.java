package com.welmeria.photographytips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Starts the app from MainActivity, as its users do, and follows the screens that it opens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * Built fresh for each test by startApp.
	 */
	MainActivity main;

	@Before
	public void startApp() {
		// setup() runs create, start and resume, so fragmento1's buttons exist before any tap.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps the menu button at index (0 to 8 lessons, 9 tips, 10 photos); returns what it started. */
	Intent tapMenu(int index) {
		// The container's first child is the fragment's scroll view, whose first child holds the
		// buttons in menu order.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
		((ViewGroup) scroll.getChildAt(0)).getChildAt(index).performClick();
		// This takes the intent off the queue and gives null if nothing started.
		return shadowOf(main).getNextStartedActivity();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Fails unless the tap targeted this screen; the screen then starts with the tap's own
		// extras.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void setPremium() {
		// Same prefs file and key the app reads. commit() writes at once, so a screen started next
		// sees it.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPhotoPrefs", Context.MODE_PRIVATE)
				.edit().putInt("isPremium", 1).commit();
	}

	/** The activity's WebView loaded the named page, which the app's assets hold. */
	static void assertPage(Activity screen, String page) throws IOException {
		WebView web = (WebView) screen.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/" + page + ".html", shadowOf(web).getLastLoadedUrl());
		// Throws IOException if the asset is missing, so a right URL to a missing page still
		// fails.
		screen.getAssets().open(page + ".html").close();
	}
}
