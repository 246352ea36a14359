/*
 * Runs once the unit's word map is stored. The WordFetchTask base fetches the words for the ids it
 * is given. On success, this task chains a SentenceFetchTask for word_id, and that task's own
 * onPostExecute starts the chosen unit. The task shares the chooser's progressDialog, showing it
 * before the fetch and dismissing it on both the failure and success paths.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvizo.task.SentenceFetchTask;
import com.selvizo.task.WordFetchTask;

/**
 * Fetches the missing words and their sentences by id, then starts the quiz on the chosen unit.
 */
final class AudioDownloadTask extends WordFetchTask {
	final ChooseBookUnitActivity activity;

	AudioDownloadTask(ChooseBookUnitActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	protected final void onPostExecute(Object result) {
		// A negative result counts as a failed fetch, so the dialog closes and the unit is not
		// started.
		if ((Integer) result < 0) {
			activity.progressDialog.dismiss();
			activity.showToast(R.string.network_unavailable);
			return;
		}
		new SentenceFetchTask(activity) {
			protected void onPostExecute(Object sentences) {
				activity.progressDialog.dismiss();
				activity.startChosenUnit();
			}
		}.execute(new String[] { word_id });
	}

	protected final void onPreExecute() {
		if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
			activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage(activity.getString(R.string.wordbook_reloading_progress_message));
		activity.progressDialog.show();
	}
}
