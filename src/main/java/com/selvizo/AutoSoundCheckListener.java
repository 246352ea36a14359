/*
 * Saves the auto-sound switch for SystemSettingActivity. On each check change it writes the new
 * state to the private "userSetting" preferences under "autosound", then refreshes the status
 * label from the autosound label array.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

final class AutoSoundCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
	final SystemSettingActivity activity;
	private final TextView statusView;

  AutoSoundCheckListener(SystemSettingActivity activity, TextView statusView)
  {
    this.activity = activity;
    this.statusView = statusView;
  }

  public final void onCheckedChanged(CompoundButton buttonView, boolean checked)
  {
    SharedPreferences.Editor editor = activity.getSharedPreferences("userSetting", Context.MODE_PRIVATE).edit();
    editor.putBoolean("autosound", checked);
    // commit writes at once, so the stored value is in place before the label text changes.
    editor.commit();
    // The label array is passed with the state to setStateText, which picks the shown text.
    String[] arrayOfString = activity.getResources().getStringArray(R.array.autosound_labels);
    SystemSettingActivity.setStateText(checked, arrayOfString, this.statusView);
  }
}
