/*
 * Checks that MainActivity hosts fragmento1 in its container. Lesson, tips and photos buttons
 * start the right screens, and the two latter buttons show the shared progress dialog.
 */
package com.welmeria.photographytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

/** The start: MainActivity shows fragmento1's menu, whose buttons open each screen. */
public class MainActivityTest extends AppTest {

	@Test
	public void menuStartsLessonsTipsAndPhotos() {
		assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof fragmento1);
		Intent lesson = tapMenu(0);
		assertEquals(Basics.class.getName(), lesson.getComponent().getClassName());
		// The first lesson button's tag is "1". The default of 0 would show up if the extra were
		// missing.
		assertEquals(1, lesson.getIntExtra("id", 0));
		assertEquals(tipstricks.class.getName(), tapMenu(9).getComponent().getClassName());
		assertTrue(MainActivity.progress.isShowing());
		// Dismissing it means the next assertion can only pass if the photos tap shows its own
		// dialog.
		MainActivity.progress.dismiss();
		assertEquals(EXIFnew.class.getName(), tapMenu(10).getComponent().getClassName());
		assertTrue(MainActivity.progress.isShowing());
	}
}
