/*
 * Feeds a grid of Settings units. getView inflates or reuses a TextView cell, sets the unit name
 * and a background, and tags the cell with its unit so a click handler can read it back. setUnits
 * swaps the list and redraws the grid.
 */
package com.selvizo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvizo.R;
import com.selvizo.model.Settings;

import java.util.List;

/**
 * Grid of a book's units; a cell shows the unit name on a locked, finished or open background.
 */
public class UnitListAdapter extends BaseAdapter {
	private final Context context;
	private List units;

	public UnitListAdapter(Context context, List units) {
		this.context = context;
		this.units = units;
	}

	public final void setUnits(List units) {
		this.units = units;
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list gives an empty grid instead of throwing.
		return units == null ? 0 : units.size();
	}

	public Object getItem(int position) {
		return units.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.choose_unit_item, parent, false));
		Settings unit = (Settings) units.get(position);
		// The background is chosen after the name. Locked is checked first, so a unit that is both
		// locked and finished still shows the locked icon.
		view.setText(unit.getUnitName());
		// isLocked: no record yet (locked); isFinished: finished
		view.setBackgroundResource(unit.isLocked() ? R.drawable.locked_icon
				: unit.isFinished() ? R.drawable.unitfinished_bg : R.drawable.unitnofinished_bg);
		view.setTag(unit);
		return view;
	}
}
