/*
 * Leaves the word-type screen returning RESULT_CANCELED with an empty Intent, then finishes with a
 * right-push slide animation.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for NewWordsTypeActivity close click.
 */
final class NewWordsTypeCancelListener implements View.OnClickListener {

	final NewWordsTypeActivity activity;

	NewWordsTypeCancelListener(NewWordsTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
		// overridePendingTransition comes right after finish so it replaces the default exit
		// animation.
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
