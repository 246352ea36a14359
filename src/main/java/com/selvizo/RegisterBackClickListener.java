/*
 * Handles back on the registration screen by flipper page: on page 1 it calls returnWithAccount,
 * on any other page it returns RESULT_OK and finishes.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Listener for RegisterActivity back click.
 */
final class RegisterBackClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterBackClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// getDisplayedChild is 0-based, so 1 is the second page.
		int index = this.activity.flipper.getDisplayedChild();

		// 第二页返回上一页，否则关闭界面
		if (index == 1) {
			this.activity.returnWithAccount();
		} else {
			Intent intent = new Intent();
			this.activity.setResult(Activity.RESULT_OK, intent);
			this.activity.finish();
		}

	}

}
