/*
 * Returns true only for the back key, which consumes it so the login dialog stays open; other keys
 * get default handling.
 */
package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class LoginLocalTaskKeyListener implements DialogInterface.OnKeyListener {
	final LoginLocalTask task;

	LoginLocalTaskKeyListener(LoginLocalTask task) {
        this.task = task;
    }

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
