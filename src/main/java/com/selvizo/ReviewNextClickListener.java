/*
 * Sends message 1 to the review handler at once, the same what value ReviewMessageCallback treats
 * as a wrong answer.
 */
package com.selvizo;

import android.view.View;

final class ReviewNextClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewNextClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.handler.sendEmptyMessageDelayed(
				1, 0L);
	}

}
