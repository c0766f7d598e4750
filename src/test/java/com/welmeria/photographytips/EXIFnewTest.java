/*
 * Checks the photos screen opened from menu button 10. The grid holds 20 photos, and the second
 * thumbnail is filled in asynchronously. Tapping an open photo shows the zoom overlay with its
 * settings and disables the grid. A locked photo only shows a toast until the premium preference
 * is set, and back closes the zoom before it leaves the screen.
 */
package com.welmeria.photographytips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** EXIFnew shows 20 photos; free or premium ones zoom with their settings, others are locked. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EXIFnewTest extends AppTest {

	EXIFnew photos;
	GridView grid;
	View overlay;

	/**
	 * Each call starts a fresh screen and rebinds all three fields. Calling it again after
	 * setPremium therefore tests a screen built with the new preference.
	 */
	void openPhotos() {
		photos = open(EXIFnew.class, tapMenu(10));
		grid = (GridView) photos.findViewById(R.id.gridView);
		overlay = photos.findViewById(R.id.linearExpandImage);
	}

	/**
	 * setSelection scrolls the item into view, and the idle lets layout run. Children are indexed
	 * from the first visible position: for example, position 19 with first visible 12 is child 7.
	 */
	void tapPhoto(int position) {
		grid.setSelection(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View thumb = grid.getChildAt(position - grid.getFirstVisiblePosition());
		grid.performItemClick(thumb, position, grid.getItemIdAtPosition(position));
	}

	String text(int id) {
		return ((TextView) photos.findViewById(id)).getText().toString();
	}

	/**
	 * Idles the main looper for a second so that delayed work from closing runs before the overlay
	 * and grid are checked.
	 */
	void assertClosed() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, overlay.getVisibility());
		assertTrue(grid.isEnabled());
	}

	static int centre(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void gridLoadsTwentyPhotosThroughImageLoader() throws Exception {
		openPhotos();
		assertFalse(MainActivity.progress.isShowing());
		assertEquals(20, grid.getAdapter().getCount());
		// Decodes drawable two as RGB_565 so that its centre pixel can equal the one in the
		// thumbnail's bitmap.
		BitmapFactory.Options rgb565 = new BitmapFactory.Options();
		rgb565.inPreferredConfig = Bitmap.Config.RGB_565;
		int expected = centre(BitmapFactory.decodeResource(photos.getResources(), R.drawable.two, rgb565));
		ImageView second = (ImageView) grid.getChildAt(1);
		// Polls at most 300 times, sleeping 10 ms each time, which is about 3 seconds. Each idle
		// delivers work that background loading posted to the main looper.
		for (int i = 0; i < 300 && centre(((BitmapDrawable) second.getDrawable()).getBitmap()) != expected; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(expected, centre(((BitmapDrawable) second.getDrawable()).getBitmap()));
	}

	@Test
	public void freePhotoZoomsWithItsSettingsAndTapCloses() {
		openPhotos();
		tapPhoto(0);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertFalse(grid.isEnabled());
		assertEquals("Slow shutter speed traffic", text(R.id.etTitle));
		assertEquals("Aperture - f/8", text(R.id.etAperture));
		assertEquals("Focal Length - 8mm", text(R.id.etFocal));
		assertEquals("Shutter speed - 4s", text(R.id.etShutter));
		assertEquals("ISO - 200", text(R.id.etISO));
		overlay.performClick();
		assertClosed();
	}

	@Test
	public void lockedPhotoNeedsPremium() {
		openPhotos();
		tapPhoto(19);
		assertEquals("Buy Pro version to access data", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, overlay.getVisibility());
		assertTrue(grid.isEnabled());
		setPremium();
		openPhotos();
		tapPhoto(19);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals("Zoomed bird", text(R.id.etTitle));
	}

	@Test
	public void backClosesZoomThenLeaves() {
		openPhotos();
		tapPhoto(1);
		photos.onBackPressed();
		assertClosed();
		assertFalse(photos.isFinishing());
		photos.onBackPressed();
		assertTrue(photos.isFinishing());
	}
}
