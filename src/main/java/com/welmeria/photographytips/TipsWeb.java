/*
 * Shows one of seventeen bundled HTML pages, on photography genres and short lessons, in a WebView
 * selected by the String extra "id" from the launching Intent. It reuses the basics layout and its
 * webView1. As in Basics, each branch loads its page and then enables overview mode and built-in
 * zoom. The checks are separate if statements, but because every compared string is distinct, at
 * most one branch runs.
 */
package com.welmeria.photographytips;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

public class TipsWeb extends ActionBarActivity {
	
	String link;
	WebView w;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basics);
		
		w=(WebView)findViewById(R.id.webView1);
		
		// The extra must be stored as a String; if it is absent, getStringExtra returns null and
		// the equals calls below throw NullPointerException.
		String id=getIntent().getStringExtra("id");
		System.out.println(id);
		
		// Matching is on exact text: "1" loads landscapes.html, while "01" or " 1" match nothing
		// and leave the view empty.
		if(id.equals("1")){    
		link="file:///android_asset/landscapes.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("2")){
			
		link="file:///android_asset/wildlife.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("3")){
			
		link="file:///android_asset/macro.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("4")){
			
		link="file:///android_asset/flora.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("5")){
			
		link="file:///android_asset/night.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("6")){
			
		link="file:///android_asset/blackwhite.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("7")){
			
		link="file:///android_asset/sport.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("8")){
			
		link="file:///android_asset/people.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("9")){
			
		link="file:///android_asset/astro.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("10")){
			
		link="file:///android_asset/wedding.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("11")){
			
		link="file:///android_asset/panorama.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("12")){
		
		// Ids 12 to 17 select the lesson pages; for example, "15" loads lessonmotor.html.
		link="file:///android_asset/lessonbokeh.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("13")){
		
		link="file:///android_asset/lessondrop.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("14")){
		
		link="file:///android_asset/lessonlight.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("15")){
		
		link="file:///android_asset/lessonmotor.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("16")){
		
		link="file:///android_asset/lessonpolar.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}if(id.equals("17")){
		
		link="file:///android_asset/lessonsharp.html";
		w.loadUrl(link);
		w.getSettings().setLoadWithOverviewMode(true);
		w.getSettings().setBuiltInZoomControls(true);
		}
		

	}

}
