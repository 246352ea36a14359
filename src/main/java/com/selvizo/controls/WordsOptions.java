/*
 * Shows one answer option as a text label plus a mark icon for right or wrong. Callers fill the
 * label with setOption and flag the right option with setStarred. updateMark reveals the result,
 * and reset clears both flags and hides the mark.
 */
package com.selvizo.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvizo.R;

public class WordsOptions extends RelativeLayout {
	
	private TextView optionView;
	private ImageView markIcon;
	private boolean selected;
	private boolean starred = false;

	public WordsOptions(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.main_study_options, this, true);
		
		optionView = (TextView)findViewById(R.id.optionView);
		markIcon = (ImageView)findViewById(R.id.optionMarkIcon);
	}
	
	public final void reset(){
		this.selected = false;
		this.starred = false;
		markIcon.setVisibility(View.GONE);
	}
	
	// 设置文字
	public final void setOption(String option1,String option2, int type){
		// title
		if (type == 1)
			optionView.setText(option1);
		else if (type == 0 || type == 2)
			optionView.setText(option2);

		// The option counts as set for any type, even one other than 0, 1 or 2, which leaves the
		// text unchanged.
		selected = true;
	}
	
	// 是否已设置选项
	public final boolean isOptionSelected() {
		boolean result = false;
		if (selected)
			result = true;
		return result;
	}

	// 显示标记
	public final void updateMark() {
		// 显示标记
		if (starred)
			markIcon.setImageResource(R.drawable.main_success_correct);
		else
			markIcon.setImageResource(R.drawable.main_success_wrong);
		
		// The icon appears only here. It shows the correct image only if setStarred was called
		// since the last reset.
		markIcon.setVisibility(View.VISIBLE);
	}
	
	public final boolean isStarred(){
		return starred;
	}
	
	// 标记为正确
	public final void setStarred(){
		starred = true;
	}
	
}
