package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Umeng feedback SDK: opens FeedbackActivity, where the message is written and
 * sent to the log.
 */
public final class b_2 {
	static a_2 notification;

	public static void a(Context context) {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}

	public static void a(Context context, a_2 type) {
		notification = type;
		Log.i("UmengFeedback", "replies by " + type);
	}
}
