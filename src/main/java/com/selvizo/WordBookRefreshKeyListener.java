package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the Back key (code 4) while the word book is refreshing.
 */
final class WordBookRefreshKeyListener
  implements android.content.DialogInterface.OnKeyListener
{
	final WordBookRefreshTask task;
  WordBookRefreshKeyListener(WordBookRefreshTask paramWordBookRefreshTask)
  {
    this.task = paramWordBookRefreshTask;
  }

  public final boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool = false;
    // Every other key returns false and gets default handling.
    if (paramInt == 4)
      bool = true;
    return bool;
  }
}
