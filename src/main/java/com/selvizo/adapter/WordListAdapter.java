/*
 * Shows a fixed list of StudyRecord rows. Each row displays the word, its meaning in the
 * sentencetext view, and a check_master box checked when the record is mastered. The list is kept
 * by reference with no setter, so changes made to the passed list show after a notify.
 */
package com.selvizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvizo.R;
import com.selvizo.model.StudyRecord;

import java.util.List;

/**
 * Rows of new-word records: the word, its meaning and the check_master selection box.
 */
public class WordListAdapter extends BaseAdapter {
	private final Context context;
	private final List wordList;

	public WordListAdapter(Context context, List wordList) {
		this.context = context;
		this.wordList = wordList;
	}

	public int getCount() {
		return wordList.size();
	}

	public Object getItem(int position) {
		return wordList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.a_newwords_listview_item, parent, false);
		StudyRecord record = (StudyRecord) wordList.get(position);
		((TextView) view.findViewById(R.id.wordtext)).setText(record.getWord());
		((TextView) view.findViewById(R.id.sentencetext)).setText(record.getMeaning());
		((CheckBox) view.findViewById(R.id.check_master)).setChecked(record.isMastered());
		// Every recycled row is rebound in full, so the checkbox always reflects this row's record
		// and never an earlier one. The tag carries the record to a click handler.
		view.setTag(record);
		return view;
	}
}
