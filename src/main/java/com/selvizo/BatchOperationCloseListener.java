/*
 * Close handler for the batch operation screen: it reports RESULT_OK with an empty Intent to its
 * caller, then finishes.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for BatchoprationActivity close click.
 */
final class BatchOperationCloseListener implements View.OnClickListener {

	final BatchoprationActivity activity;

	BatchOperationCloseListener(BatchoprationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The result must be set before finish for the caller to receive it.
		this.activity.setResult(Activity.RESULT_OK, intent);
		this.activity.finish();
	}

}
