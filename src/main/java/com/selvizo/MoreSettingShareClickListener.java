package com.selvizo;

import android.view.View;

import com.umeng.api.share.ShareSnsHelper;

/**
 * Listener for MoreSettingActivity click that passes a string resource to
 * the Umeng API.
 */
final class MoreSettingShareClickListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingShareClickListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The string resource is resolved at click time and passed with the activity to the Umeng
		// share call.
		ShareSnsHelper.showSharePopup(activity, activity.getString(R.string.share_default_text));
	}

}
