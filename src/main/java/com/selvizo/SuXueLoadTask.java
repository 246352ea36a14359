/*
 * Runs the AssetCopyTask for SuXueActivity with its progress bar shown. When the copy ends, it
 * moves on to the next screen.
 */
package com.selvizo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;

import com.selvizo.task.AssetCopyTask;

final class SuXueLoadTask extends AssetCopyTask{
	final SuXueActivity activity;
	public SuXueLoadTask(SuXueActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	protected final void onPostExecute(Object result) {
		super.onPostExecute((Integer) result);
		Intent intent = new Intent();
		SharedPreferences preferences = activity
				.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		// A non-empty username saved in "userInfo" leads to MainTabActivity. An absent or empty
		// one leads to GuideActivity.
		if (!preferences.getString("username", "").equals("")) {
			intent.setClass(activity, MainTabActivity.class);
		} else {
			intent.setClass(activity, GuideActivity.class);
		}
		activity.startActivity(intent);
		// Finishing drops the loading screen, so back does not return to it.
		activity.finish();
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		activity.progressBar.setVisibility(ProgressBar.VISIBLE);
	}
}
