package com.selvizo;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the chosen word-count spinner position.
 */
final class WordCountSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
	final SystemSettingActivity activity;

  WordCountSpinnerListener(SystemSettingActivity paramSystemSettingActivity)
  {
    this.activity = paramSystemSettingActivity;
  }

  public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong)
  {
    Log.d("SystemSettingActivity", "mSpinner position=" + position);
    SharedPreferences.Editor localEditor = activity.getSharedPreferences("userSetting", 0).edit();
    // The key is spelled "selectWrodCount"; readers must use that exact spelling.
    localEditor.putInt("selectWrodCount", position);
    // The spinner position, not the label, is stored, so reordering the spinner entries changes
    // what saved values mean.
    localEditor.commit();
  }

  public final void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
