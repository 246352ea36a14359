package com.selvizo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

/**
 * Deletes every checked word in the background, then reloads the list.
 */
final class BatchDeleteTask extends
		AsyncTask {
   final BatchoprationActivity activity;

   private BatchDeleteTask(BatchoprationActivity paramBatchoprationActivity) {
		activity = paramBatchoprationActivity;
	}

   BatchDeleteTask(BatchoprationActivity paramBatchoprationActivity, byte paramByte) {
		this(paramBatchoprationActivity);
	}

  protected Object doInBackground(Object[] paramArrayOfObject)
  {
    Iterator localIterator = activity.wordList.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return null;
      StudyRecord localStudyRecord = (StudyRecord)localIterator.next();
       // Only checked (mastered) records are deleted; the list itself is not changed here.
       if (localStudyRecord.isMastered())
         activity.wordDao.deleteNewWord(activity.userId, localStudyRecord);
    }
  }

  protected final void onPostExecute(Object paramObject)
  {
    super.onPostExecute((Void)paramObject);
    // The reload after deleting drops the removed words from the screen.
    activity.reloadWords();
    activity.progressDialog.dismiss();
    activity.showToast(R.string.notify_delete_success);
    String syncTAG = BatchoprationActivity.TAG;
    Log.d(syncTAG, "批量删除生词成功！");
    // Select-all is cleared because the checked rows no longer exist.
    activity.selectAllBox.setChecked(false);
  }

  protected final void onPreExecute()
  {
    // A dialog already showing is reused instead of stacked.
    if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
    	activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage(activity.getString(R.string.notify_user_delete_newword_progress_message));
    activity.progressDialog.show();
  }
  }
