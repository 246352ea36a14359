package com.selvizo;

import android.content.DialogInterface;

/**
 * Confirm button that reloads words; the reload flag is fixed when the listener is created.
 */
final class WordBookConfirmListener
  implements android.content.DialogInterface.OnClickListener
{
	final WordBookActivity activity;
	 private final boolean reload;
  WordBookConfirmListener(WordBookActivity paramWordBookActivity, boolean paramBoolean)
  {
    this.activity = paramWordBookActivity;
    this.reload = paramBoolean;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The dialog is closed before the possibly slow refresh starts.
    paramDialogInterface.dismiss();
    activity.refreshWords(this.reload);
  }
}
