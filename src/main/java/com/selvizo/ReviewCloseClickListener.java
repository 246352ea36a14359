/*
 * Abandons the review: it returns RESULT_CANCELED with an empty Intent to the activity that
 * started ReviewActivity, then finishes.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for ReviewActivity close click.
 */
final class ReviewCloseClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewCloseClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}

}
