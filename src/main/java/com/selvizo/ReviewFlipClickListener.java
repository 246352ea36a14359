/*
 * Shows the review flipper's second page (child 1) on click, without changing any answer state.
 */
package com.selvizo;

import android.view.View;

final class ReviewFlipClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewFlipClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.flipper.setDisplayedChild(1);
	
	}
	
}
