/*
 * Opens SearchWordActivity for a result with request code 2, marking the launch with the value 1
 * under SearchWordActivity.fromExtraKey.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for NewWordsActivity add word click.
 */
final class NewWordsSearchClickListener implements View.OnClickListener {

	final NewWordsActivity activity;

	NewWordsSearchClickListener(NewWordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SearchWordActivity.class);
		intent.putExtra(SearchWordActivity.fromExtraKey, 1);
		// Code 2 keeps this reply apart from review (1) and type management (0) started from
		// NewWordsActivity.
		activity.startActivityForResult(intent, 2);
	}

}
