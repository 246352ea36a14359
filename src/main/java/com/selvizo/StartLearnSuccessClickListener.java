/*
 * Sends message 0 to the learning handler at once; StartLearnMessageCallback records that as
 * correct and shows the next word.
 */
package com.selvizo;

import android.view.View;

final class StartLearnSuccessClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnSuccessClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.handler
				.sendEmptyMessage(0);
	}

}
