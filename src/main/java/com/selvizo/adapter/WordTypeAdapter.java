/*
 * Lists ReviewItem categories. Each row shows the item's word as the category name, its count as
 * text, and the typedelete mark only when isDue is true. setData replaces the list and redraws the
 * rows.
 */
package com.selvizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvizo.R;
import com.selvizo.model.ReviewItem;

import java.util.List;

/**
 * New-word categories with their counts; a category marked due shows the delete mark.
 */
public class WordTypeAdapter extends BaseAdapter {
	private final Context context;
	private List types;

	public WordTypeAdapter(Context context, List types) {
		this.context = context;
		this.types = types;
	}

	public final void setData(List types) {
		this.types = types;
		notifyDataSetChanged();
	}

	public int getCount() {
		return types.size();
	}

	public Object getItem(int position) {
		return types.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.a_newwrodtype_item, parent, false);
		ReviewItem type = (ReviewItem) types.get(position);
		((TextView) view.findViewById(R.id.typename)).setText(type.getWord());
		((TextView) view.findViewById(R.id.typecount)).setText(String.valueOf(type.getCount()));
		// Visibility is set both ways on every call, so a recycled row never keeps an earlier
		// row's mark.
		view.findViewById(R.id.typedelete).setVisibility(type.isDue() ? View.VISIBLE : View.GONE);
		// The tag lets a click handler read the category back from the row.
		view.setTag(type);
		return view;
	}
}
