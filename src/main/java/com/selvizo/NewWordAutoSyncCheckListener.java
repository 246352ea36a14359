/*
 * Saves the new-word auto-sync switch for SystemSettingActivity. Each check change writes the
 * state under "newwordautosync" in the private "userSetting" preferences, and then the status
 * label is refreshed.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

final class NewWordAutoSyncCheckListener
  implements CompoundButton.OnCheckedChangeListener {
	final SystemSettingActivity activity;
	private final TextView statusView;

	NewWordAutoSyncCheckListener(
			SystemSettingActivity activity,
			TextView statusView) {
		this.activity = activity;
		this.statusView = statusView;
	}

	public final void onCheckedChanged(
			CompoundButton buttonView, boolean checked) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("userSetting", Context.MODE_PRIVATE).edit();
		editor.putBoolean("newwordautosync", checked);
		editor.commit();
		// WordbaseAutoSyncCheckListener reads this same label array.
		String[] arrayOfString = this.activity.getResources()
				.getStringArray(R.array.newword_aotu_sync_labels);
		SystemSettingActivity.setStateText(checked,
				arrayOfString, this.statusView);
	}
}
