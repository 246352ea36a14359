package com.selvizo;

import android.os.Bundle;
import android.widget.Button;

public class FunctionActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.function);
		
		Button btnClose = (Button) findViewById(R.id.sys_back);
		btnClose.setOnClickListener(new FunctionCloseListener(this));
	}
	
	
}
