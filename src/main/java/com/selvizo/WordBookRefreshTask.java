/*
 * Runs BookMapFetchTask for WordBookActivity behind a progress dialog whose back key
 * WordBookRefreshKeyListener consumes. When the fetch ends, the dialog is dismissed and the
 * activity changes tab through switchToTab.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvizo.task.BookMapFetchTask;

final class WordBookRefreshTask extends BookMapFetchTask
{
	final WordBookActivity activity;
  public WordBookRefreshTask(
      WordBookActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }

  protected final void onPostExecute(Object result)
  {
    super.onPreExecute();
    activity.progressDialog.dismiss();
    activity.switchToTab();
  }

  protected final void onPreExecute()
  {
    // A dialog already showing is reused rather than stacked.
    if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
      activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage(activity.getString(R.string.wordbook_reloading_progress_message));
    activity.progressDialog.show();
    activity.progressDialog.setOnKeyListener(new WordBookRefreshKeyListener(this));
  }
}
