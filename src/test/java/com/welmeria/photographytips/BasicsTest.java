/*
 * Checks the lesson path from the main menu: each lesson button starts Basics, whose WebView loads
 * the matching bundled page. An intent without an id leaves the WebView with no loaded URL.
 */
package com.welmeria.photographytips;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

/** Basics shows the lesson page that its menu button names, and nothing without an id. */
public class BasicsTest extends AppTest {

	/**
	 * PAGES[i] is the page for menu button i, which carries lesson number i + 1 as its tag. For
	 * example, button 0 opens "hold".
	 */
	static final String[] PAGES = {"hold", "learnexposure", "iso", "shutterspeed", "aperture",
			"whitebalance", "ruleofthirds", "center", "lenses"};

	@Test
	public void eachLessonButtonLoadsItsPage() throws Exception {
		for (int i = 0; i < PAGES.length; i++) {
			assertPage(open(Basics.class, tapMenu(i)), PAGES[i]);
		}
	}

	@Test
	public void noIdLoadsNothing() {
		Basics basics = open(Basics.class, new Intent(main, Basics.class));
		assertNull(shadowOf((WebView) basics.findViewById(R.id.webView1)).getLastLoadedUrl());
	}
}
