/*
 * Supplies the onboarding images to an adapter view, one page per drawable in PAGES. Every page
 * inflates the same layout. Only the last page shows the button that opens LoginActivity and
 * finishes the guide.
 */
package com.selvizo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvizo.LoginActivity;
import com.selvizo.R;

/**
 * The guide pages; the last one carries the button on to login.
 */
public class GuidePagerAdapter extends BaseAdapter {
	private static int[] PAGES = { R.drawable.guidepic1, R.drawable.guidepic2, R.drawable.guidepic3 };
	private final Activity activity;

	public GuidePagerAdapter(Activity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return PAGES.length;
	}

	public Object getItem(int position) {
		return PAGES[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view keeps its old button visibility and listener, so both are set again on
		// every call.
		View view = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.a_guide_item, parent, false);
		((ImageView) view.findViewById(R.id.guide)).setImageResource(PAGES[position]);
		View loginButton = view.findViewById(R.id.gotoLogin_btn);
		// With three drawables, only position 2 shows the button.
		loginButton.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
		loginButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.startActivity(new Intent(activity, LoginActivity.class));
				// Finishing the guide means back from the login screen does not return to it.
				activity.finish();
			}
		});
		return view;
	}
}
