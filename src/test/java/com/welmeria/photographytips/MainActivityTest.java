package com.welmeria.photographytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: MainActivity shows fragmento1's menu, whose buttons open each screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void menuStartsLessonsTipsAndPhotos() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof fragmento1);
		ViewGroup scroll = (ViewGroup) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
		ViewGroup menu = (ViewGroup) scroll.getChildAt(0);
		assertEquals(11, menu.getChildCount());
		for (int lesson = 1; lesson <= 9; lesson++) {
			menu.getChildAt(lesson - 1).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(Basics.class.getName(), started.getComponent().getClassName());
			assertEquals(lesson, started.getIntExtra("id", 0));
		}
		menu.getChildAt(9).performClick();
		assertEquals(tipstricks.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(MainActivity.progress.isShowing());
		MainActivity.progress.dismiss();
		menu.getChildAt(10).performClick();
		assertEquals(EXIFnew.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(MainActivity.progress.isShowing());
	}
}
