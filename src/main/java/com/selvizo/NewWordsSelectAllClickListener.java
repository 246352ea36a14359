/*
 * Selects entries on the word-type list: hides the edit button, shows cancel, marks each
 * ReviewItem due unless its level is 0 or -1, then refreshes the adapter.
 */
package com.selvizo;

import android.view.View;
import android.widget.Button;

import com.selvizo.model.ReviewItem;

/**
 * Listener for NewWordsTypeActivity select all click.
 */
final class NewWordsSelectAllClickListener implements View.OnClickListener {

	final NewWordsTypeActivity activity;
	private final Button editButton;
	private final Button cancelButton;

	NewWordsSelectAllClickListener(NewWordsTypeActivity activity,
			Button editButton, Button cancelButton) {
		this.activity = activity;
		this.editButton = editButton;
		this.cancelButton = cancelButton;
	}

	@Override
	public final void onClick(View v) {

		editButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.VISIBLE);

		// 选择等级不为 0 和 -1 的记录
		for (ReviewItem item : activity.types) {
			// Levels 0 and -1 are set to false explicitly, clearing any earlier selection on them;
			// for example, level 2 becomes due, level -1 does not.
			item.setDue(item.getLevel() != 0 && item.getLevel() != -1);
		}

		activity.adapter.notifyDataSetChanged();
	}

}
