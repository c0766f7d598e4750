/*
 * Checks the tips screen opened from menu button 9. Once window focus arrives, each of the 17
 * tiles is as tall as tile 1 is wide, and the progress dialog is gone. Free tiles start TipsWeb
 * with their number, tile 4 shows a toast unless premium is set, and with premium every tile opens
 * its bundled page.
 */
package com.welmeria.photographytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** tipstricks squares its tiles, dismisses the progress and opens TipsWeb from free tiles. */
public class TipsTricksTest extends AppTest {

	/**
	 * Tile n loads PAGES[n - 1], so tile 1 opens "landscapes" and tile 17 opens "lessonsharp".
	 */
	static final String[] PAGES = {"landscapes", "wildlife", "macro", "flora", "night",
			"blackwhite", "sport", "people", "astro", "wedding", "panorama", "lessonbokeh",
			"lessondrop", "lessonlight", "lessonmotor", "lessonpolar", "lessonsharp"};

	tipstricks tips;

	void openTips() {
		Intent intent = tapMenu(9);
		assertEquals(tipstricks.class.getName(), intent.getComponent().getClassName());
		// windowFocusChanged(true) delivers the focus event that the test name ties to squaring
		// the tiles.
		tips = Robolectric.buildActivity(tipstricks.class, intent).setup().windowFocusChanged(true).get();
	}

	/**
	 * Finds the view id by its resource name, so tile 3 is "lh3".
	 */
	View tile(int n) {
		return tips.findViewById(tips.getResources().getIdentifier("lh" + n, "id", tips.getPackageName()));
	}

	@Test
	public void focusSquaresTilesAndFreeTileOpensTip() {
		openTips();
		assertFalse(MainActivity.progress.isShowing());
		int width = tile(1).getWidth();
		assertTrue(width > 0);
		// Lets the layout pass after the height change run, so getHeight reports the new height
		// and not the old one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		for (int n = 1; n <= 17; n++) {
			assertEquals(width, tile(n).getLayoutParams().height);
			assertEquals(width, tile(n).getHeight());
		}
		tile(3).performClick();
		// Tips pass their number as a string extra, unlike the int extra that Basics receives.
		assertEquals("3", shadowOf(tips).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void lockedTileShowsToast() {
		openTips();
		tile(4).performClick();
		assertEquals("Buy Pro version to access this!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(tips).getNextStartedActivity());
	}

	@Test
	public void premiumOpensEveryTipPage() throws Exception {
		setPremium();
		openTips();
		for (int n = 1; n <= 17; n++) {
			tile(n).performClick();
			Intent started = shadowOf(tips).getNextStartedActivity();
			assertEquals(String.valueOf(n), started.getStringExtra("id"));
			assertPage(open(TipsWeb.class, started), PAGES[n - 1]);
		}
	}
}
