/*
 * Closes the more-settings screen on click, first handing RESULT_OK and an empty Intent back so
 * the starting activity's result callback sees success.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for MoreSettingActivity close click.
 */
final class MoreSettingCloseListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingCloseListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
