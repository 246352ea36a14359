package com.selvizo;

import android.view.View;

/**
 * Listener for RegisterActivity return-with-account click.
 */
final class RegisterClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// How the page changes is left entirely to returnWithAccount.
		this.activity.returnWithAccount();
	}

}
