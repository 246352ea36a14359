/*
 * Opens LoginActivity from the member-center screen and waits for its result.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

/**
 * Listener for MyCenterActivity login click.
 */
final class MyCenterLoginClickListener implements View.OnClickListener {

	final MyCenterActivity activity;

	MyCenterLoginClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, LoginActivity.class);
		// The value 1001 is used twice: as the "from" extra and as the request code handed back
		// with the result.
		intent.putExtra("from", 1001);
		activity.startActivityForResult(intent,
				1001);
	}

}
