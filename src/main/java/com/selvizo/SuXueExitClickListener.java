/*
 * Exit button of SuXueActivity's alert. It dismisses the activity's stored alertDialog and then
 * finishes the activity.
 */
package com.selvizo;

import android.content.DialogInterface;

final class SuXueExitClickListener
  implements DialogInterface.OnClickListener
{
	final SuXueActivity activity;

  SuXueExitClickListener(SuXueActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    this.activity.alertDialog.dismiss();
    this.activity.finish();
  }
}
