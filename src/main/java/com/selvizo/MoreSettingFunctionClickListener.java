/*
 * Starts FunctionActivity from the more-settings screen on click through an explicit Intent; the
 * settings screen is not finished and no result is requested.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for MoreSettingActivity function click.
 */
final class MoreSettingFunctionClickListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingFunctionClickListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, FunctionActivity.class);
		activity.startActivity(intent);
	}

}
