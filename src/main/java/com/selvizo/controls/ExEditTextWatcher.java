package com.selvizo.controls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.selvizo.R;

final class ExEditTextWatcher implements TextWatcher {
	ExEditTextWatcher(ExEditText exEditText) {
		owner = exEditText;
	}

	public void afterTextChanged(Editable s) {
		
		// The clear button and the hint are kept opposite: empty text shows the hint and hides
		// clear.
		if (s.length() == 0) {
			owner.hideClearButton();
			// left bottom message
			owner.hintView.setVisibility(View.VISIBLE);
		} else {
			owner.showClearButton();
			// left bottom message
			owner.hintView.setVisibility(View.GONE);
		}
		
		int i = owner.editText.getSelectionStart();
		int j = owner.editText.getSelectionEnd();

		// 长度控制
		if (s.length() > owner.maxLength) { 
			// One Toast is created and reused, so repeated overflows do not stack new toasts.
			if(owner.lengthToast == null)
				owner.lengthToast = Toast.makeText(owner.context, R.string.message_maxlength,Toast.LENGTH_SHORT);
			owner.lengthToast.show();
			// 非法内容删除. With the cursor at the start or no selection, the text past the limit goes.
			if (i < 1) {
				i = owner.maxLength + 1;
				j = s.length();
			}
			s.delete(i - 1, j);
			// 赋值
			owner.editText.setTextKeepState(s);
	    }
	}
	
	public void beforeTextChanged(CharSequence s, int start,int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start,int before, int count) {
	}
	
	final ExEditText owner;
}
