package com.selvizo;

import android.view.View;

/**
 * Listener for StartLearnActivity click that shows the current word.
 */
final class StartLearnNextClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnNextClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Delegates to showCurrentWord.
		this.activity.showCurrentWord();
	}
}
