/*
 * Consumes only the back key on the login dialog by returning true for it, so back cannot dismiss
 * it; every other key falls through.
 */
package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class LoginRemoteTaskKeyListener implements DialogInterface.OnKeyListener {
	final LoginRemoteTask task;

	LoginRemoteTaskKeyListener(LoginRemoteTask task) {
        this.task = task;
    }

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
