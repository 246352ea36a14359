/*
 * Clears the selection on the word-type list: it swaps the buttons back (edit shown, cancel gone),
 * sets the due flag of every ReviewItem in types to false, then refreshes the list.
 */
package com.selvizo;

import android.view.View;
import android.widget.Button;

import com.selvizo.model.ReviewItem;

/**
 * Listener for NewWordsTypeActivity deselect all click.
 */
final class NewWordsDeselectAllClickListener implements View.OnClickListener {

	final NewWordsTypeActivity activity;
	private final Button editButton;
	private final Button cancelButton;

	NewWordsDeselectAllClickListener(NewWordsTypeActivity activity,
			Button editButton, Button cancelButton) {
		this.activity = activity;
		this.editButton = editButton;
		this.cancelButton = cancelButton;
	}

	@Override
	public final void onClick(View v) {

		editButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.GONE);

		// 取消选择所有记录
		for (ReviewItem item : activity.types) {
			item.setDue(false);
		}

		// Needed after the loop so visible rows redraw with the cleared flags.
		activity.adapter.notifyDataSetChanged();
	}

}
