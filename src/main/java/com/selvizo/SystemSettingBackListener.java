/*
 * Back button of SystemSettingActivity. It sets RESULT_OK with an empty intent and finishes, so a
 * caller that started it for a result receives RESULT_OK.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class SystemSettingBackListener
  implements View.OnClickListener
{
	final SystemSettingActivity activity;

  SystemSettingBackListener(SystemSettingActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_OK, intent);
    this.activity.finish();
  }
}
