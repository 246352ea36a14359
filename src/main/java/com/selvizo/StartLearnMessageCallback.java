/*
 * Completes a learning answer after its delay: what 0 records a correct answer and shows the next
 * word, what 1 records a wrong one and shows the explanation.
 */
package com.selvizo;

import android.os.Handler;
import android.os.Message;

final class StartLearnMessageCallback implements Handler.Callback {

	final StartLearnActivity activity;

	StartLearnMessageCallback(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {

		if (activity.finishing) {
			return false;
		}

		switch (msg.what) {
		case 0:
			StartLearnActivity.recordAnswer(activity, true);
			StartLearnActivity.showNextWord(activity);
			break;
		case 1:
			StartLearnActivity.recordAnswer(activity, false);
			StartLearnActivity.showExplanation(activity);
			break;
		}

		// Clearing paused lets StartLearnOptionClickListener accept the next tap.
		activity.paused = false;
		return true;
	}
}
