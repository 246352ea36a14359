package com.selvizo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.model.StudyRecord;

import java.util.Iterator;

/**
 * Moves every checked word in the background, then reloads the list.
 */
final class BatchMoveTask extends AsyncTask
{
	final BatchoprationActivity activity;
  private BatchMoveTask(BatchoprationActivity paramBatchoprationActivity)
  {
    this.activity = paramBatchoprationActivity;
  }

  BatchMoveTask(BatchoprationActivity paramBatchoprationActivity, byte paramByte)
  {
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
      // Only checked (mastered) records are moved; the list itself is not changed here.
      if (localStudyRecord.isMastered())
    	  activity.wordDao.saveNewWord(activity.userId, localStudyRecord);
    }
  }

  protected final void onPostExecute(Object paramObject)
  {
    super.onPostExecute((Void)paramObject);
    // The reload after moving shows the updated lists; unlike delete, no toast appears and
    // select-all is kept.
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
