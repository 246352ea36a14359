/*
 * Dialog button handler that ignores which button was pressed and the dialog itself, and closes
 * every open activity through BaseActivity.finishAllActivities.
 */
package com.selvizo;

import android.content.DialogInterface;

/**
 * Listener for a BaseActivity dialog click.
 */
final class BaseActivityDialogClickListener implements
		DialogInterface.OnClickListener {

	final BaseActivity activity;

	BaseActivityDialogClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BaseActivity.finishAllActivities();
	}
}
