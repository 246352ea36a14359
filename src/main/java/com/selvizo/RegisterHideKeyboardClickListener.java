/*
 * On the register button, hides the soft keyboard tied to the clicked view's window, then runs
 * RegisterActivity.submitRegister for this activity.
 */
package com.selvizo;

import android.view.View;

/**
 * Listener for RegisterActivity register click.
 */
final class RegisterHideKeyboardClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterHideKeyboardClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
		this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
				2);

		// 执行注册操作
		RegisterActivity.submitRegister(this.activity);
	}

}
