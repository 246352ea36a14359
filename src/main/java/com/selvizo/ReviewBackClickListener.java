/*
 * Moves the review on: it loads the next word, then flips the view back to its first page.
 */
package com.selvizo;

import android.view.View;

final class ReviewBackClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewBackClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showNextWord();
		activity.flipper.setDisplayedChild(0);
	}
	
}
