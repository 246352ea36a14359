/*
 * Builds a text field from the ex_edit_text layout, with a clear button on the right and a hint
 * label at the bottom left. The label text and the length limit come from layout attributes.
 * Package helpers do the event work on the package-private fields. The text watcher toggles the
 * clear button and the hint, and trims text past maxLength. The focus listener toggles the same
 * two views when focus changes, and the clear listener empties the field.
 */
package com.selvizo.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvizo.R;

public class ExEditText extends RelativeLayout{	
	
	EditText editText;
	Context context;
	
	/**
	 * It is created as a field initializer, so it already exists when the constructor attaches it
	 * to the inner EditText.
	 */
	TextWatcher textWatcher = new ExEditTextWatcher(this);
	
	// 右侧clear按钮
	private ImageView clearButton;
	// left bottom 提示文字
	TextView hintView;
		
	/**
	 * This limit of 255 characters applies when the limitLength attribute is absent.
	 */
	private static int defaultMaxLength = 255;
	// 最大长度
	int maxLength;
	// limit 提示
	Toast lengthToast;
	
	public ExEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this as the root with attach set to true adds the layout's views as children, so
		// the findViewById calls below can find them.
		inflater.inflate(R.layout.ex_edit_text, this, true);		
		
		editText = (EditText) findViewById(R.id.et_content);
		// 内容监听
		editText.addTextChangedListener(textWatcher);
		// 获得焦点监听
		editText.setOnFocusChangeListener(new ExEditTextFocusListener(this));
		
		// 清空按钮
		clearButton = (ImageView)findViewById(R.id.rightInClear);
		clearButton.setOnClickListener(new ExEditTextClearListener(this));
		
		// left bottom 提示
		hintView = (TextView)findViewById(R.id.leftInHint);
		
		// attr
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.exEditText);
		
		// 长度操作
		maxLength = typedArray.getInt(R.styleable.exEditText_limitLength, defaultMaxLength);		
		// 提示语
		String hintText = typedArray.getString(R.styleable.exEditText_hintMessage);
		hintView.setText(hintText);
		
        typedArray.recycle();
	}
	
	public final EditText getEditText() {
		return editText;
	}
	
	public final void setText(CharSequence s){
		editText.setText(s);
	}	
	
	public final Editable getText(){
		return editText.getText();
	}
	
	// 清空按钮隐藏
	public final void hideClearButton() {
		// Visibility 8 is GONE and 0 is VISIBLE. Checking the button's own visibility first skips
		// calls that change nothing.
		if (clearButton.getVisibility() != 8)
			clearButton.setVisibility(8);
	}

	// 清空按钮可见
	public final void showClearButton() {
		if (clearButton.getVisibility() != 0)
			clearButton.setVisibility(0);
	}
	
}
