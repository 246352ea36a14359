/*
 * Opens BatchoprationActivity from the new-words screen with a plain startActivity, so no result
 * comes back to NewWordsActivity.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for NewWordsActivity batch operation click.
 */
final class NewWordsBatchClickListener implements View.OnClickListener {

	final NewWordsActivity activity;

	NewWordsBatchClickListener(NewWordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, BatchoprationActivity.class);
		activity.startActivity(intent);
	}

}
