/*
 * Closes the learning screen on click, reporting RESULT_OK with an empty Intent to whichever
 * activity started it before finish runs.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for StartLearnActivity close click.
 */
final class StartLearnCloseClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnCloseClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		this.activity.setResult(Activity.RESULT_OK, intent);
		this.activity.finish();
	}

}
