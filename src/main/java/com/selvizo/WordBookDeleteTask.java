/*
 * Runs BookUnitFetchTask for WordBookActivity behind a progress dialog that ignores back. When the
 * fetch ends, the dialog is closed. The selected word is applied only if the unit store holds
 * units for its book; otherwise a toast says the unit was deleted.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvizo.database.BookUnitStore;
import com.selvizo.task.BookUnitFetchTask;

final class WordBookDeleteTask extends BookUnitFetchTask
{
	final WordBookActivity activity;
  public WordBookDeleteTask(
      WordBookActivity activity, Context context) {
    super(context);
    this.activity = activity;
}

  protected final void onPostExecute(Object result) {
    super.onPreExecute();
    if (activity.progressDialog.isShowing())
    	activity.progressDialog.dismiss();
    if (new BookUnitStore(activity).hasUnits(activity.selectedWord.getBookId()))
    	activity.applySelectedWord();
    else
    	activity.showToast(R.string.wordbook_deleted_unit);
  }

  protected final void onPreExecute()
  {
    // A dialog still showing is reused, with only its message and key listener replaced.
    if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
    	activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage(activity.getString(R.string.wordbook_deleting_progress_message));
    activity.progressDialog.show();
    activity.progressDialog.setOnKeyListener(new WordBookDeleteKeyListener(this));
  }
}
