/*
 * Opens NewWordsTypeActivity for a result with request code 0, the code returned with its result,
 * for example RESULT_CANCELED from its close button.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for NewWordsActivity word types management click.
 */
final class NewWordsTypeClickListener implements View.OnClickListener {

	final NewWordsActivity activity;

	NewWordsTypeClickListener(NewWordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, NewWordsTypeActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
