/*
 * Handles clicks on the clear button by hiding the button and then emptying the owning field.
 */
package com.selvizo.controls;

import android.view.View;

final class ExEditTextClearListener implements View.OnClickListener {

	ExEditTextClearListener(ExEditText exEditText) {
		owner = exEditText;
	}

	public void onClick(View v) {
		owner.hideClearButton();
		owner.editText.setText("");
	}

	final ExEditText owner;
}
