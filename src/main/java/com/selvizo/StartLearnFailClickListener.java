/*
 * Sends message 1 to the learning handler at once; StartLearnMessageCallback records that as a
 * wrong answer and shows the explanation.
 */
package com.selvizo;

import android.view.View;

final class StartLearnFailClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnFailClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity
				.handler.sendEmptyMessage(1);
	}
	
}
