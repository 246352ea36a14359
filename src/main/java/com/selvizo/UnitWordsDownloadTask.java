/*
 * First step in preparing a unit for the quiz: the BookMapFetchTask base stores the unit's word
 * map. onPostExecute then checks the local store for the chosen unit, and either passes the
 * missing word ids to AudioDownloadTask or starts the unit at once.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvizo.database.BookItemStore;
import com.selvizo.task.BookMapFetchTask;

/**
 * Fetches the word map of the chosen unit, then the words it still misses, then starts the quiz.
 */
final class UnitWordsDownloadTask extends BookMapFetchTask {
	final ChooseBookUnitActivity activity;

	UnitWordsDownloadTask(ChooseBookUnitActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	protected final void onPostExecute(Object result) {
		// Dismissing here means AudioDownloadTask's onPreExecute finds no dialog showing, so it
		// builds a fresh one for the second download.
		activity.progressDialog.dismiss();
		BookItemStore itemStore = new BookItemStore(activity);
		int bookId = activity.chosenUnit.getBookId();
		int unitId = activity.chosenUnit.getUnitId();
		// No stored items after the fetch is reported as an unavailable network, and the quiz is
		// not started.
		if (!itemStore.hasItems(bookId, unitId)) {
			activity.showToast(R.string.network_unavailable);
			return;
		}
		String missingIds = itemStore.getMissingWordIds(bookId, unitId);
		if (missingIds.length() > 0) {
			new AudioDownloadTask(activity, activity).execute(new String[] { missingIds });
		} else {
			activity.startChosenUnit();
		}
	}

	protected final void onPreExecute() {
		// A new dialog is built only when none is showing, so a visible dialog is reused and only
		// gets the new message.
		if ((activity.progressDialog == null) || (!activity.progressDialog.isShowing()))
			activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage(activity.getString(R.string.wordbook_reloading_progress_message));
		activity.progressDialog.show();
	}
}
