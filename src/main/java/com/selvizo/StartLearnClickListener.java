/*
 * Shows the next word on click through StartLearnActivity.showNextWord, unless the finishing flag
 * is set while a batch is being saved.
 */
package com.selvizo;

import android.view.View;

final class StartLearnClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 当前批次或整组单元学习完毕、正在持久化数据及处理数据，不进行选择操作
		if (this.activity.finishing) {
			return;
		}
		StartLearnActivity.showNextWord(this.activity);
	}

}
