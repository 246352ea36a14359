package com.selvizo;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class StartLearnKeyListener implements DialogInterface.OnKeyListener {

	final StartLearnActivity activity;

	StartLearnKeyListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		// Back is consumed so it cannot dismiss the dialog. Every other key is passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return false;
	}
	
}
