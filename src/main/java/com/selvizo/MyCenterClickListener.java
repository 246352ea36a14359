package com.selvizo;

import android.view.View;

/**
 * Listener for a MyCenterActivity button click.
 */
final class MyCenterClickListener implements View.OnClickListener {

	final MyCenterActivity activity;

	MyCenterClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Delegates everything to the activity's loadMemberCenter.
		activity.loadMemberCenter();
	}

}
