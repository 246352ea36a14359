/*
 * Stores the chosen timer spinner index under "timer" in the private "userSetting" preferences.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

final class TimerSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
	final SystemSettingActivity activity;

  TimerSpinnerListener(SystemSettingActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemSelected(AdapterView<?> parent, View v, int position, long id)
  {
    SharedPreferences.Editor editor = activity.getSharedPreferences("userSetting", Context.MODE_PRIVATE).edit();
    editor.putInt("timer", position);
    // The first selection after launch only clears the first-launch flag. Later selections also
    // record "change_time" and apply the timer through setTimer.
    if (activity.firstLaunch)
      activity.disableFirstLaunch();
    else
    {
      editor.putLong("change_time", System.currentTimeMillis());
      activity.setTimer(position);
    }
    // One commit covers both branches, so "timer" and "change_time" are written together.
    editor.commit();
  }

  public final void onNothingSelected(AdapterView<?> parent)
  {
  }
}
