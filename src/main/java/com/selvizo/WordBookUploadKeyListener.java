package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the Back key (code 4) while the word book is uploading.
 */
final class WordBookUploadKeyListener
  implements android.content.DialogInterface.OnKeyListener
 {
	final WordBookUploadTask task;
  WordBookUploadKeyListener(WordBookUploadTask paramWordBookUploadTask)
  {
    this.task = paramWordBookUploadTask;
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
