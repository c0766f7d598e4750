/*
 * Shows one of nine bundled HTML photography lessons in a WebView, chosen by the integer extra
 * "id" passed in the launching Intent. Values 1 to 9 each map to one asset page; any other value,
 * including the default 0 used when the extra is absent, leaves the WebView blank. Every branch
 * loads its page and then turns on overview mode and zoom controls.
 */
package com.welmeria.photographytips;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

public class Basics extends ActionBarActivity {

	String link;
	WebView w;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basics);

		w = (WebView) findViewById(R.id.webView1);

		// A missing extra gives 0, which matches no branch below.
		int id = getIntent().getIntExtra("id", 0);
		System.out.println(id);

		// Example: an id of 4 loads shutterspeed.html.
		if (id == 1) {
			link = "file:///android_asset/hold.html";
			w.loadUrl(link);
			// Overview mode opens the page zoomed out to fit the screen width, and the built-in
			// zoom controls let the reader pinch to enlarge it.
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 2) {
			link = "file:///android_asset/learnexposure.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 3) {
			link = "file:///android_asset/iso.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 4) {
			link = "file:///android_asset/shutterspeed.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 5) {
			link = "file:///android_asset/aperture.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 6) {
			link = "file:///android_asset/whitebalance.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 7) {
			link = "file:///android_asset/ruleofthirds.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 8) {
			link = "file:///android_asset/center.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		} else if (id == 9) {
			link = "file:///android_asset/lenses.html";
			w.loadUrl(link);
			w.getSettings().setLoadWithOverviewMode(true);
			w.getSettings().setBuiltInZoomControls(true);
		}
	}

}
