package com.selvizo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;

import com.selvizo.adapter.GuidePagerAdapter;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class GuideActivity extends BaseActivity { 
	private ViewFlow viewFlow; 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) { 
		return false;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The flow view is told directly so it can re-lay out its pages after rotation.
		viewFlow.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlow.setAdapter(new GuidePagerAdapter(this));

		CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
		// The indicator is raised above the flow so the pages cannot cover it.
		viewFlow.setFlowIndicator(indic);
		indic.bringToFront();
		
	}
 
 
}
