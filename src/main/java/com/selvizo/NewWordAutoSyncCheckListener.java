package com.selvizo;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Persists the new-word auto-sync switch and updates its label.
 */
final class NewWordAutoSyncCheckListener
  implements CompoundButton.OnCheckedChangeListener {
	final SystemSettingActivity activity;
	private final TextView statusView;

	NewWordAutoSyncCheckListener(
			SystemSettingActivity paramSystemSettingActivity,
			TextView paramTextView) {
		this.activity = paramSystemSettingActivity;
		this.statusView = paramTextView;
	}

	public final void onCheckedChanged(
			CompoundButton paramCompoundButton, boolean paramBoolean) {
		SharedPreferences.Editor localEditor = activity.getSharedPreferences("userSetting", 0).edit();
		// Stored under its own key, separate from word-base sync.
		localEditor.putBoolean("newwordautosync", paramBoolean);
		localEditor.commit();
		SystemSettingActivity localSystemSettingActivity = this.activity;
		// This label array is shared with WordbaseAutoSyncCheckListener, so editing it changes
		// both switches.
		String[] arrayOfString = this.activity.getResources()
				.getStringArray(R.array.newword_aotu_sync_labels);
		SystemSettingActivity.setStateText(paramBoolean,
				arrayOfString, this.statusView);
	}
}
