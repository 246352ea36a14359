/*
 * Dialog confirm handler for WordBookActivity. It dismisses the dialog, then calls refreshWords
 * with the reload flag fixed when the listener was built.
 */
package com.selvizo;

import android.content.DialogInterface;

final class WordBookConfirmListener
  implements android.content.DialogInterface.OnClickListener
{
	final WordBookActivity activity;
	 private final boolean reload;
  WordBookConfirmListener(WordBookActivity activity, boolean reload)
  {
    this.activity = activity;
    this.reload = reload;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    activity.refreshWords(this.reload);
  }
}
