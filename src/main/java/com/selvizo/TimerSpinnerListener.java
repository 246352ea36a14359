package com.selvizo;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the timer spinner position and reacts to the change.
 */
final class TimerSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
	final SystemSettingActivity activity;

  TimerSpinnerListener(SystemSettingActivity paramSystemSettingActivity)
  {
    this.activity = paramSystemSettingActivity;
  }

  public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong)
  {
    SharedPreferences.Editor localEditor = activity.getSharedPreferences("userSetting", 0).edit();
    localEditor.putInt("timer", position);
    // On first launch the change time is not recorded; it is stored only for choices made after
    // that.
    if (activity.firstLaunch)
      activity.disableFirstLaunch();
    else
    {
      localEditor.putLong("change_time", System.currentTimeMillis());
      activity.setTimer(position);
    }
    // A single commit writes the position and the change time together.
    localEditor.commit();
  }

  public final void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
