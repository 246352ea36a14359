/*
 * Opens MoreSettingActivity from StartLearnMainActivity with a plain startActivity call, so no
 * result comes back.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

final class MoreSettingListener implements View.OnClickListener
{
	final StartLearnMainActivity activity;

  MoreSettingListener(StartLearnMainActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
      Intent intent = new Intent(this.activity, MoreSettingActivity.class);
      this.activity.startActivity(intent);
  }
}
