package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Back button of the system settings screen.
 */
final class SystemSettingBackListener
  implements View.OnClickListener
{
	final SystemSettingActivity activity;

  SystemSettingBackListener(SystemSettingActivity paramSystemSettingActivity)
  {
    this.activity = paramSystemSettingActivity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    // -1 is Activity.RESULT_OK, so the caller sees a successful result with no extras.
    activity.setResult(-1, localIntent);
    this.activity.finish();
  }
}
