/*
 * Posts message 1 to the review handler with no delay; 1 is the what value ReviewMessageCallback
 * handles as a wrong answer.
 */
package com.selvizo;

import android.view.View;

final class ReviewDelayClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewDelayClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.handler.sendEmptyMessageDelayed(
				1, 0L);
	}

}
