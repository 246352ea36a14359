/*
 * Closes the word search screen with RESULT_CANCELED and an empty Intent, so a caller that used
 * request code 2 receives a cancel.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for SearchWordActivity close click.
 */
final class SearchWordCloseClickListener implements View.OnClickListener {

	final SearchWordActivity activity;

	SearchWordCloseClickListener(SearchWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}

}
