/*
 * Opens AboutActivity from the more-settings screen on click, using an explicit Intent with the
 * settings activity as context; no result is requested.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for MoreSettingActivity about information click.
 */
final class MoreSettingAboutClickListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingAboutClickListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}

}
