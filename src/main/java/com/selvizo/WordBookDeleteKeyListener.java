package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the Back key (code 4) while the deletion runs.
 */
final class WordBookDeleteKeyListener
  implements android.content.DialogInterface.OnKeyListener
{
	final WordBookDeleteTask task;
  WordBookDeleteKeyListener(WordBookDeleteTask paramWordBookDeleteTask)
  {
    this.task = paramWordBookDeleteTask;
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
