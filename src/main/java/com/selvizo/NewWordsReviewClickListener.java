/*
 * Starts a review of the user's new words: it copies activity.newWords into a fresh ArrayList,
 * shows a toast when the copy is empty, and otherwise launches ReviewActivity for a result with
 * request code 1.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

import com.selvizo.model.StudyRecord;

import java.util.ArrayList;

/**
 * Listener for NewWordsActivity word review click.
 */
final class NewWordsReviewClickListener implements View.OnClickListener {

	final NewWordsActivity activity;

	NewWordsReviewClickListener(NewWordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// 收集需要复习的生词记录到 List
		ArrayList<StudyRecord> list = new ArrayList<StudyRecord>();
		for (StudyRecord record : activity.newWords) {
			list.add(record);
		}

		if (list.size() == 0) {
			activity.showToast(R.string.nonewwords);
		} else {
			Intent intent = new Intent(activity, ReviewActivity.class);
			// A concrete ArrayList matches putExtra's Serializable overload under the key
			// "reviewlist".
			intent.putExtra("reviewlist", list);
			activity.startActivityForResult(intent,
					1);
		}
	}

}
