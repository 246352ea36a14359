/*
 * Key listener for WordBookLoadTask's progress dialog. Returning true for back consumes that key,
 * so the dialog stays open while loading.
 */
package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class WordBookLoadKeyListener
  implements android.content.DialogInterface.OnKeyListener
{
	final WordBookLoadTask task;
  WordBookLoadKeyListener(WordBookLoadTask task)
  {
    this.task = task;
  }

  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    boolean bool = false;
    if (keyCode == KeyEvent.KEYCODE_BACK)
      bool = true;
    return bool;
  }
}
