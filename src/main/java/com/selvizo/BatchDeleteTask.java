/*
 * Deletes the marked words of BatchoprationActivity in the background while a progress dialog
 * shows. onPreExecute shows the dialog. doInBackground calls deleteNewWord for each record whose
 * isMastered flag is set. onPostExecute reloads the list, dismisses the dialog, shows a success
 * toast and unchecks the select-all box.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

final class BatchDeleteTask extends
		AsyncTask {
   final BatchoprationActivity activity;

   private BatchDeleteTask(BatchoprationActivity activity) {
		this.activity = activity;
	}

   /**
    * The byte parameter only selects this constructor; its value is not read.
    */
   BatchDeleteTask(BatchoprationActivity activity, byte flag) {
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
       if (record.isMastered())
         activity.wordDao.deleteNewWord(activity.userId, record);
    }
  }

  protected final void onPostExecute(Object result)
  {
    super.onPostExecute(result);
    activity.reloadWords();
    activity.progressDialog.dismiss();
    activity.showToast(R.string.notify_delete_success);
    String syncTAG = BatchoprationActivity.TAG;
    Log.d(syncTAG, "批量删除生词成功！");
    activity.selectAllBox.setChecked(false);
  }

  protected final void onPreExecute()
  {
    // A dialog that is still showing is reused, and only its message is replaced.
    if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
    	activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage(activity.getString(R.string.notify_user_delete_newword_progress_message));
    activity.progressDialog.show();
  }
  }
