package com.selvizo;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Persists the auto-sound switch and updates its label.
 */
final class AutoSoundCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
	final SystemSettingActivity activity;
	private final TextView statusView;

  AutoSoundCheckListener(SystemSettingActivity paramSystemSettingActivity, TextView paramTextView)
  {
    this.activity = paramSystemSettingActivity;
    this.statusView = paramTextView;
  }

  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    SharedPreferences.Editor localEditor = activity.getSharedPreferences("userSetting", 0).edit();
    // The "autosound" key is separate from "learnautosound".
    localEditor.putBoolean("autosound", paramBoolean);
    localEditor.commit();
    SystemSettingActivity localSystemSettingActivity = this.activity;
    // The label array is passed with the state to setStateText, which picks the shown text.
    String[] arrayOfString = activity.getResources().getStringArray(R.array.autosound_labels);
    SystemSettingActivity.setStateText(paramBoolean, arrayOfString, this.statusView);
  }
}
