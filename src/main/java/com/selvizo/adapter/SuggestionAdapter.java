/*
 * Binds search-result cursor rows to suggestion rows, showing column 1 (word_name) both in the row
 * and as the text put into the field when a row is picked.
 */
package com.selvizo.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.selvizo.R;

/**
 * Suggestions over WordStore.searchWords rows (_id, word_name, word_id).
 */
public class SuggestionAdapter extends CursorAdapter {

	public SuggestionAdapter(Context context, Cursor cursor) {
		// The false flag turns off automatic requery when the cursor's data changes.
		super(context, cursor, false);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(R.layout.share_search_list_row, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((TextView) view.findViewById(R.id.suggestword)).setText(cursor.getString(1));
	}

	@Override
	public CharSequence convertToString(Cursor cursor) {
		// The text a filtering view puts in its field for a picked row: the word name, not the
		// row's default string form.
		return cursor.getString(1);
	}
}
