package com.selvizo;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class LearnGroupActivity extends ActivityGroup {   
    public static ActivityGroup groupInstance;
    
    private void startChildActivity(String Name, Intent intent) {
		// The child's window replaces the group's content; Name doubles as the activity id and a
		// resource id.
		Window window = groupInstance.getLocalActivityManager().startActivity(Name, intent); 
		View view = window.getDecorView();  
		groupInstance.setContentView(view);
        MainTabActivity mainActvity =(MainTabActivity)this.getParent();
        // Name must be a numeric string, since it is parsed back into the child id kept for the
        // tab.
        mainActvity.setTabTag(R.id.main_tab_learn_group,
				Integer.parseInt(Name));
	}
    public final void switchChild(int childId) {  
		Intent intent;   
 
		// Only bottom_home opens unit selection; every other id opens the start page.
		switch (childId) { 
		case R.id.bottom_home:
			intent = new Intent(this, ChooseBookUnitActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			startChildActivity(String.valueOf(childId), intent);    
			break; 
		default: 
			intent = new Intent(this, StartLearnMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			startChildActivity(String.valueOf(childId), intent);    
			break; 			
		}   
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) { 
		// Keys and BACK go straight to the current child, which must exist at this point.
		return groupInstance.getLocalActivityManager().
			getCurrentActivity().dispatchKeyEvent(event);	
	}
 	 
	@Override
	public void onBackPressed() {
		groupInstance.getLocalActivityManager().
			getCurrentActivity().onBackPressed();
	 
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// Children reach the group through this static field, so it is set before anything else in
		// onCreate.
		groupInstance = this;
		Log.d("LearnGroupActivity", "onCreate()");
	    SharedPreferences preferences =getSharedPreferences("userInfo", MODE_PRIVATE);
		String userName =preferences.getString("username", "");
		String userId =preferences.getString("userid", "0");
	}

    @Override
    protected void onResume() {
        super.onResume();

        MainTabActivity mainActvity =(MainTabActivity)this.getParent();
        // The child id is passed back as an object and parsed from its string form.
        Object childIdObject = mainActvity.getTabTag();
        // without a requested child, open the learn start page
    	if (childIdObject == null)
    		switchChild(R.id.startlearnmain);
    	else
    		switchChild(Integer.parseInt(childIdObject + ""));
    }
}
