/*
 * Refresh button of WordBookActivity. It only hands off to the activity's syncWordBook.
 */
package com.selvizo;

import android.view.View;

final class WordBookRefreshListener
  implements android.view.View.OnClickListener
{
	final WordBookActivity activity;
  WordBookRefreshListener(WordBookActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    activity.syncWordBook();
  }
}
