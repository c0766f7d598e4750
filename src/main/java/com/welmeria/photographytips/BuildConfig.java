package com.welmeria.photographytips;

public final class BuildConfig {
	public final static boolean DEBUG = false;
	}
