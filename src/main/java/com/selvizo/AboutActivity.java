package com.selvizo;

import android.os.Bundle;
import android.widget.Button;

public class AboutActivity extends BaseActivity{
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		Button btnClose = (Button) findViewById(R.id.sys_back);
		// The close button takes its behaviour from AboutCloseListener, which is handed this
		// activity.
		btnClose.setOnClickListener(new AboutCloseListener(this)); 
	}
	

}
