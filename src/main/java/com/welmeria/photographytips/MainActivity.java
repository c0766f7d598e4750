package com.welmeria.photographytips;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * The app's start. It shows the fragmento1 menu, which opens the Basics lessons, the tips and
 * tricks tiles and the sample photos.
 */
public class MainActivity extends ActionBarActivity {

	/**
	 * Shown while tipstricks or EXIFnew loads; those screens dismiss it.
	 */
	public static ProgressDialog progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Only on first creation; after recreation the FragmentManager restores fragmento1 itself,
		// so adding again would stack a second menu.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, new fragmento1()).commit();
		}
	}

	// Each lesson button carries its lesson number, 1 to 9, as its tag.
	public void openLesson(View v) {
		Intent i = new Intent(this, Basics.class);
		// The tag must be a String holding a number, or this throws a ClassCastException or
		// NumberFormatException.
		i.putExtra("id", Integer.parseInt((String) v.getTag()));
		startActivity(i);
	}

	public void openTips(View v) {
		// The static field keeps only the latest dialog, and the next screen dismisses it through
		// that field.
		progress = ProgressDialog.show(this, null, getString(R.string.loading));
		startActivity(new Intent(this, tipstricks.class));
	}

	public void openPhotos(View v) {
		progress = ProgressDialog.show(this, null, getString(R.string.loading));
		startActivity(new Intent(this, EXIFnew.class));
	}
}
