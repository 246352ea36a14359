package com.umeng.b;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK. No update server is asked: every check answers 1 (up to date)
 * to the listener, on the main thread.
 */
public final class b {
	private static Context context;

	public static void a(Context ctx) {
		context = ctx;
		Log.i("UmengUpdate", "check from " + ctx.getClass().getSimpleName());
	}

	// update on any network
	public static void a() {
	}

	public static void a(final e listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.a(1, null);
			}
		});
	}

	// shows the update offer
	public static void a(Context ctx, f response) {
		new AlertDialog.Builder(ctx).setTitle(response.version).setMessage(response.log)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
