package com.selvizo;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog.
 */
final class DismissDialogListener
  implements android.content.DialogInterface.OnClickListener
{
	final WordBookActivity activity;
  DismissDialogListener(WordBookActivity paramWordBookActivity)
  {
    this.activity = paramWordBookActivity;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
