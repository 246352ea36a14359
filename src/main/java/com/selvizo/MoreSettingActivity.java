/*
 * Settings menu screen whose onCreate binds the back button and six setting rows to their own
 * click listeners, each of which is given this activity.
 */
package com.selvizo;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

public class MoreSettingActivity extends BaseActivity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, which would otherwise
		// return null and fail on setOnClickListener.
		setContentView(R.layout.moresetting);
		((Button)findViewById(R.id.back_button2)).setOnClickListener(new MoreSettingCloseListener(this));

		((RelativeLayout)findViewById(R.id.moresetting_system)).setOnClickListener(new MoreSettingSystemClickListener(this));

		((RelativeLayout)findViewById(R.id.moresetting_umeng)).setOnClickListener(new MoreSettingUmengClickListener(this));


		((RelativeLayout)findViewById(R.id.moresetting_advice)).setOnClickListener(new MoreSettingFeedbackClickListener(this));
		
		((RelativeLayout)findViewById(R.id.moresetting_share)).setOnClickListener(new MoreSettingShareClickListener(this));
		((RelativeLayout)findViewById(R.id.moresetting_speech)).setOnClickListener(new MoreSettingFunctionClickListener(this));
		
		((RelativeLayout)findViewById(R.id.moresetting_about)).setOnClickListener(new MoreSettingAboutClickListener(this));
	}
	
}
