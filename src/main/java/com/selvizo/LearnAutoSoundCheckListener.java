/*
 * Saves the learn-mode auto-sound switch for SystemSettingActivity. Each check change writes the
 * state to the private "userSetting" preferences under "learnautosound", then refreshes the status
 * label from the toggle label array.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

final class LearnAutoSoundCheckListener
  implements CompoundButton.OnCheckedChangeListener {
	final SystemSettingActivity activity;
	private final TextView statusView;

	LearnAutoSoundCheckListener(
			SystemSettingActivity activity,
			TextView statusView) {
		this.activity = activity;
		this.statusView = statusView;
	}

	public final void onCheckedChanged(
			CompoundButton buttonView, boolean checked) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("userSetting", Context.MODE_PRIVATE).edit();
		editor.putBoolean("learnautosound", checked);
		// commit is synchronous, so the preference is stored before the label is refreshed.
		editor.commit();
		// The label array is passed with the state to setStateText, which picks the shown text.
		String[] arrayOfString = activity.getResources()
				.getStringArray(R.array.toggle_labels);
		SystemSettingActivity.setStateText(checked, arrayOfString,
				this.statusView);
	}
}
