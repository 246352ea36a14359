/*
 * Shows a fixed success toast on the add-word button; only when the search screen's mode is 1 does
 * it also return RESULT_OK and close.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for SearchWordActivity add new word to the collect.
 */
final class SearchWordAddClickListener implements View.OnClickListener {

	final SearchWordActivity activity;

	SearchWordAddClickListener(SearchWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showToast("添加生词成功！");
		// Any other mode leaves the user on the search screen.
		if (activity.mode == 1) {
			Intent intent = new Intent();
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}

}
