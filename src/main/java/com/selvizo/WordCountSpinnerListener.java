/*
 * Stores the word-count spinner's selection under "selectWrodCount" in the private "userSetting"
 * preferences and logs it. The stored value is the zero-based spinner index.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class WordCountSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
	final SystemSettingActivity activity;

  WordCountSpinnerListener(SystemSettingActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemSelected(AdapterView<?> parent, View v, int position, long id)
  {
    Log.d("SystemSettingActivity", "mSpinner position=" + position);
    SharedPreferences.Editor editor = activity.getSharedPreferences("userSetting", Context.MODE_PRIVATE).edit();
    editor.putInt("selectWrodCount", position);
    editor.commit();
  }

  /**
   * When nothing is selected, the stored value is left as it was.
   */
  public final void onNothingSelected(AdapterView<?> parent)
  {
  }
}
