/*
 * On a click on the settings screen's feedback item, hands the settings activity to a static call
 * in the external library's feedback package.
 */
package com.selvizo;

import android.view.View;

/**
 * Listener for MoreSettingActivity feedback click.
 */
final class MoreSettingFeedbackClickListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingFeedbackClickListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		com.umeng.fb.b_2.a(activity);
	}

}
