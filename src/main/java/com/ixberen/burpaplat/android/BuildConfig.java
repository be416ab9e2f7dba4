package com.ixberen.burpaplat.android;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
