/*
 * Runs the search screen's searchWord when the search button is clicked; the listener reads no
 * input itself.
 */
package com.selvizo;

import android.view.View;

/**
 * Listener for SearchWordActivity search click.
 */
final class SearchWordClickListener implements View.OnClickListener {

	final SearchWordActivity activity;

	SearchWordClickListener(SearchWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.searchWord();
	}

}
