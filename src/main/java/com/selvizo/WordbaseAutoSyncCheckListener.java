package com.selvizo;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Persists the word-base auto-sync switch and updates its label.
 */
final class WordbaseAutoSyncCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SystemSettingActivity activity;
	private final TextView statusView;

	WordbaseAutoSyncCheckListener(
			SystemSettingActivity paramSystemSettingActivity,
			TextView paramTextView) {
		this.activity = paramSystemSettingActivity;
		this.statusView = paramTextView;
	}

	public final void onCheckedChanged(
			CompoundButton paramCompoundButton, boolean paramBoolean) {
		SharedPreferences.Editor localEditor = activity.getSharedPreferences("userSetting", 0).edit();
		// The "wordbaseautosync" key is separate from "newwordautosync", though both use the same
		// label array.
		localEditor.putBoolean("wordbaseautosync", paramBoolean);
		localEditor.commit();
		SystemSettingActivity localSystemSettingActivity = this.activity;
		// This label array is shared with NewWordAutoSyncCheckListener, so editing it changes both
		// switches.
		String[] arrayOfString = this.activity.getResources()
				.getStringArray(R.array.newword_aotu_sync_labels);
		SystemSettingActivity.setStateText(paramBoolean,
				arrayOfString, this.statusView);
	}
}
