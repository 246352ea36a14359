/*
 * Saves the marked words of BatchoprationActivity through the word DAO's saveNewWord in the
 * background, while a progress dialog shows. onPreExecute shows the dialog, and doInBackground
 * walks wordList, saving each record whose isMastered flag is set. onPostExecute reloads the list
 * and dismisses the dialog. Unlike BatchDeleteTask, it shows no toast and leaves the select-all
 * box as it is.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

final class BatchMoveTask extends AsyncTask
{
	final BatchoprationActivity activity;
  private BatchMoveTask(BatchoprationActivity activity)
  {
    this.activity = activity;
  }

  BatchMoveTask(BatchoprationActivity activity, byte flag)
  {
    this(activity);
  }

  protected Object doInBackground(Object[] params)
  {
    Iterator iterator = activity.wordList.iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return null;
      StudyRecord record = (StudyRecord)iterator.next();
      // Unmarked records are skipped, so an empty or unmarked list saves nothing.
      if (record.isMastered())
    	  activity.wordDao.saveNewWord(activity.userId, record);
    }
  }

  protected final void onPostExecute(Object result)
  {
    super.onPostExecute(result);
    activity.reloadWords();
    activity.progressDialog.dismiss();
    String syncTAG = BatchoprationActivity.TAG;
    Log.d(syncTAG, "批量移动生词成功！");
  }

  protected final void onPreExecute()
  {
    if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
    	activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage(activity.getString(R.string.notify_user_move_newword_progress_message));
    activity.progressDialog.show();
  }
}
