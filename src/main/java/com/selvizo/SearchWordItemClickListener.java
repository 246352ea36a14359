/*
 * When a suggestion row is tapped, copies its text into the search input and searches at once.
 */
package com.selvizo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Listener for SearchWordActivity suggestion word select.
 */
final class SearchWordItemClickListener implements AdapterView.OnItemClickListener {

	final SearchWordActivity activity;

	SearchWordItemClickListener(SearchWordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Reads the row's suggestword TextView rather than the adapter data at position.
		TextView tv = (TextView) view.findViewById(R.id.suggestword);
		this.activity.searchInput.setText(tv.getText());
		this.activity.searchWord();
	}

}
