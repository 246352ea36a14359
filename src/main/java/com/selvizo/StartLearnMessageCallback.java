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

		// While finishing is set, messages go unhandled and paused is left as it is.
		if (activity.finishing) {
			return false;
		}

		// Message 0 marks the answer correct and advances. Message 1 marks it wrong and takes the
		// miss path.
		switch (msg.what) {
		case 0:
			StartLearnActivity.access$000(activity, true);
			StartLearnActivity.access$300(activity);
			break;
		case 1:
			StartLearnActivity.access$000(activity, false);
			StartLearnActivity.access$500(activity);
			break;
		}

		((StartLearnActivity) activity).paused = false;
		return true;
	}
}
