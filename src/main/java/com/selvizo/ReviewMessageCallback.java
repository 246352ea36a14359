/*
 * Completes an answer after the option delay: what 0 records a correct review and moves to the
 * next word, and what 1 records a wrong one and shows flipper page 2.
 */
package com.selvizo;

import android.os.Handler;
import android.os.Message;

final class ReviewMessageCallback implements Handler.Callback {

	final ReviewActivity activity;

	ReviewMessageCallback(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {

		// 延迟完毕后执行下一步操作

		if (activity.answered) {
			return false;
		}

		switch (msg.what) {
		case 0:
			ReviewActivity.recordReview(activity, true);
			activity.showNextWord();
			break;
		case 1:
			ReviewActivity.recordReview(activity, false);
			activity.flipper.setDisplayedChild(2);
			break;
		}

		// Clearing flagged lets ReviewOptionClickListener accept taps again.
		activity.flagged = false;
		return true;
	}
}
