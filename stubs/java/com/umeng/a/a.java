package com.umeng.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK: logs each call instead of reporting it.
 */
public final class a {
	private static final String TAG = "UmengAnalytics";

	// session start at launch
	public static void c(Context context) {
		Log.i(TAG, "start " + context.getClass().getSimpleName());
	}

	// onPause
	public static void a(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	// onResume
	public static void b(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}
}
