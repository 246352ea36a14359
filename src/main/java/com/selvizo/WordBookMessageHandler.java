package com.selvizo;

import android.os.Handler;
import android.os.Message;

/**
 * Shows progress toasts posted by the upload task on the UI thread.
 */
final class WordBookMessageHandler extends Handler
{
	final WordBookActivity activity;
  WordBookMessageHandler(WordBookActivity paramWordBookActivity)
  {
    this.activity = paramWordBookActivity;
  }

  public final void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // Only what == 0 is handled; arg1 holds the count put into the message text.
    if (paramMessage.what == 0)
    {
      String str = String.format(activity.getResources().getString(R.string.dowdload_new_unit_message), new Object[] { Integer.valueOf(paramMessage.arg1) });
      activity.showToast(str);
    }
  }
}
