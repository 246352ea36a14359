/*
 * Reacts only to message 0, the kind StartLearnLoadRunnable sends with a word list after saving a
 * batch: it dismisses the progress dialog and opens LearnCompleteActivity for result code 0.
 */
package com.selvizo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selvizo.model.StudyRecord;

import java.util.ArrayList;

final class StartLearnHandler extends Handler {

	final StartLearnActivity activity;

	StartLearnHandler(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void handleMessage(Message msg) {
		// 批次学习完成后打开 LearnCompleteActivity
		if (msg.what == 0) {
			this.activity.progressDialog.dismiss();

			// 单元是否已学完
			boolean isDone = this.activity.loadedWords.size() == 0;

			// 启动单元学习完毕显示效果的 LearnCompleteActivity, 将生词列表数据一并传入
			Intent completeIntent = new Intent(this.activity, LearnCompleteActivity.class);
			// True when loadedWords is empty, the same test StartLearnLoadRunnable uses to mark
			// the unit finished.
			completeIntent.putExtra("unitIsFinished", isDone);
			// The unchecked cast expects the ArrayList<StudyRecord> built by
			// StartLearnLoadRunnable.
			completeIntent.putExtra("wordlist",
					(ArrayList<StudyRecord>) msg.obj);
			this.activity.startActivityForResult(completeIntent, 0);
		}
	}

}
