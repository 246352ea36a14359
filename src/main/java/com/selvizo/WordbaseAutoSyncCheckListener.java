/*
 * Saves the word-base auto-sync switch for SystemSettingActivity. Each check change writes the
 * state under "wordbaseautosync" in the private "userSetting" preferences, then refreshes the
 * status label.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

final class WordbaseAutoSyncCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SystemSettingActivity activity;
	private final TextView statusView;

	WordbaseAutoSyncCheckListener(
			SystemSettingActivity activity,
			TextView statusView) {
		this.activity = activity;
		this.statusView = statusView;
	}

	public final void onCheckedChanged(
			CompoundButton buttonView, boolean checked) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("userSetting", Context.MODE_PRIVATE).edit();
		editor.putBoolean("wordbaseautosync", checked);
		editor.commit();
		// This is the same label array that NewWordAutoSyncCheckListener uses.
		String[] arrayOfString = this.activity.getResources()
				.getStringArray(R.array.newword_aotu_sync_labels);
		SystemSettingActivity.setStateText(checked,
				arrayOfString, this.statusView);
	}
}
