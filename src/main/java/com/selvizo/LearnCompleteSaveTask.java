/*
 * Writes the words marked mastered to the new-word store off the UI thread while a progress dialog
 * covers the screen. onPreExecute prepares and shows the activity's shared progressDialog,
 * doInBackground saves one record for each mastered word, and onPostExecute dismisses that same
 * dialog on the UI thread.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.database.NewWordDao;
import com.selvizo.model.StudyRecord;

final class LearnCompleteSaveTask extends AsyncTask {
    final LearnCompleteActivity activity;

    private LearnCompleteSaveTask(LearnCompleteActivity activity) {
        this.activity = activity;
    }

    LearnCompleteSaveTask(LearnCompleteActivity activity, byte flag) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object... params) {
    	final NewWordDao statDictionary = new NewWordDao(activity);
		
		// Unmarked records are skipped, so an empty or all-unmarked list writes nothing and still
		// returns null.
		for (StudyRecord record : activity.wordList) {
			//保存生词
			if(record.isMastered()){
				statDictionary.saveNewWord(activity.userId, record);
			}
		}
		return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.progressDialog.dismiss();
        Log.d(LearnCompleteActivity.TAG, "保存生词成功！");
    }

    @Override
    protected final void onPreExecute() {
        // A dialog that exists and is already showing is reused; otherwise a new one replaces it
        // before the message is set.
        if (activity.progressDialog == null || !activity.progressDialog.isShowing()) {
            activity.progressDialog = new ProgressDialog(activity);
        }

        activity.progressDialog.setMessage(activity.getString(R.string.savenewworddb));
        activity.progressDialog.show();
    }

}
