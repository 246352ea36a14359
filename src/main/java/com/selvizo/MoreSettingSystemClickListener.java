/*
 * Starts SystemSettingActivity from the more-settings screen on click with an explicit Intent,
 * without finishing the current screen or waiting for a result.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for MoreSettingActivity system setting click.
 */
final class MoreSettingSystemClickListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingSystemClickListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SystemSettingActivity.class);
		activity.startActivity(intent);
	}

}
