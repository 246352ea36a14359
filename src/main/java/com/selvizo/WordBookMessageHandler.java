/*
 * Handles messages with what 0, which WordBookUploadTask sends from its progress updates. It
 * formats arg1 into the new-unit download message and shows it as a toast, and ignores other
 * codes.
 */
package com.selvizo;

import android.os.Handler;
import android.os.Message;

final class WordBookMessageHandler extends Handler
{
	final WordBookActivity activity;
  WordBookMessageHandler(WordBookActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    if (msg.what == 0)
    {
      String str = String.format(activity.getResources().getString(R.string.dowdload_new_unit_message), msg.arg1);
      activity.showToast(str);
    }
  }
}
