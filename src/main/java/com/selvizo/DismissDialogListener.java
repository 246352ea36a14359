/*
 * Dialog button handler for WordBookActivity that only dismisses its own dialog and does nothing
 * else.
 */
package com.selvizo;

import android.content.DialogInterface;

final class DismissDialogListener
  implements android.content.DialogInterface.OnClickListener
{
	final WordBookActivity activity;
  DismissDialogListener(WordBookActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
