package com.selvizo.controls;

import android.view.View;

final class ExEditTextFocusListener implements View.OnFocusChangeListener {

	ExEditTextFocusListener(ExEditText exEditText) {
		owner = exEditText;
	}

	/**
	 * While focused the hint is always hidden. Without focus the clear button is always hidden.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		// 改变hint提示样式
		if (hasFocus) {
			// alway show clear btn
			if (owner.editText.getText().length() > 0) {
				owner.showClearButton();
			} else {
				owner.hideClearButton();
			}			
			// hide hint
			owner.hintView.setVisibility(View.GONE);
		} else {
			// always hide clear btn
			owner.hideClearButton();
			
			// show hint
			if (owner.editText.getText().length() == 0) {
				owner.hintView.setVisibility(View.VISIBLE);
			} else {
				// hide hint
				owner.hintView.setVisibility(View.GONE);
			}
		}
	}

	final ExEditText owner;
}
