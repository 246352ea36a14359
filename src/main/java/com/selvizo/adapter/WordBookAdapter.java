/*
 * Backs an expandable list of word books. Each group is a ContentInfo whose getItems list holds
 * LessonProgress children. Group rows show the summary. Child rows show the book name with its
 * word count and are checked when the book is completed. setWordList replaces the data without
 * notifying the view, so the list redraws only after a later notifyDataSetChanged or a new
 * adapter.
 */
package com.selvizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.selvizo.R;
import com.selvizo.model.ContentInfo;
import com.selvizo.model.LessonProgress;

import java.util.List;

/**
 * Books grouped by language: each group is a ContentInfo, each child a LessonProgress book.
 */
public class WordBookAdapter extends BaseExpandableListAdapter {
	private final Context context;
	private List wordList;

	public WordBookAdapter(Context context, List wordList) {
		this.context = context;
		this.wordList = wordList;
	}

	public final void setWordList(List wordList) {
		this.wordList = wordList;
	}

	public int getGroupCount() {
		return wordList.size();
	}

	public int getChildrenCount(int groupPosition) {
		return ((ContentInfo) wordList.get(groupPosition)).getItems().size();
	}

	public Object getGroup(int groupPosition) {
		return wordList.get(groupPosition);
	}

	public Object getChild(int groupPosition, int childPosition) {
		return ((ContentInfo) wordList.get(groupPosition)).getItems().get(childPosition);
	}

	/**
	 * Ids are positions and hasStableIds is false, so an id only identifies a row until the data
	 * changes.
	 */
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.a_booklist_groupitem, parent, false));
		view.setText(((ContentInfo) getGroup(groupPosition)).getSummary());
		return view;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.a_booklist_childitem, parent, false));
		LessonProgress book = (LessonProgress) getChild(groupPosition, childPosition);
		// For example, a book named Travel with 120 words reads "Travel (120)".
		view.setText(book.getBookName() + " (" + book.getWordCount() + ")");
		view.setChecked(book.isCompleted());
		// The tag lets a child-click handler get the LessonProgress back from the view.
		view.setTag(book);
		return view;
	}
}
