package com.selvizo;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Listener for NewWordsTypeActivity add type click.
 */
final class NewWordsTypeAddClickListener implements View.OnClickListener {

	final NewWordsTypeActivity activity;

	NewWordsTypeAddClickListener(NewWordsTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String data = activity.typeNameEdit.getText().toString().trim();

		int len = data.length();
		// The input is trimmed first, so text made only of spaces counts as empty.
		if (len == 0) {
			this.activity.showToast(R.string.txt_typenamerequired);
			return;
		}

		// The limit is checked with getDisplayLength rather than String.length. More than 12 is rejected
		// before anything is saved.
		len = NewWordsTypeActivity.getDisplayLength(data);
		if (len > 12) {
			this.activity.showToast(R.string.txt_typenametoolong);
			return;
		}

		// 保存到数据库
		this.activity.newWordDao.addWordType(this.activity.userId, data);
		// 重新读取分类列表
		this.activity.refreshTypes();
		// 清空输入框
		this.activity.typeNameEdit.setText("");
		// The order is: save, reload the list, clear the input, then hide the keyboard.
		this.activity.typeNameEdit.getEditText().clearFocus();

		// 收起键盘
		InputMethodManager imm = (InputMethodManager) this.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.activity.typeNameEdit
				.getWindowToken(), 0);
	}

}
