/*
 * Hosts four tabs (learn group, word book, new words and my center), each a child activity tied to
 * a radio button whose id also serves as the tab tag. Checking a button maps it to a tab index
 * from 0 to 3, in the order the tabs are added, and switches the tab host. The static currentTab
 * records that index, and the fling handler reads it to pick the neighbouring tab. Intents with
 * "Resid" and "ChildId" extras select a tab and store a child id on its button. Results for
 * requests 1 and 1002 are handled on return, and a shared SpeechPlayer is initialised on create
 * and released on destroy.
 */
package com.selvizo;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;
import android.widget.TabHost.TabSpec;

import com.selvizo.common.SpeechPlayer;
import com.selvizo.controls.AnimationTabHost;
import com.umeng.b.b;

public class MainTabActivity extends TabActivity implements CompoundButton.OnCheckedChangeListener {

	AnimationTabHost tabHost;
	GestureDetector gestureDetector;

	/**
	 * Static, so it is shared across instances and outlives the activity; it starts at 2 before
	 * any button is checked.
	 */
	static int currentTab=2;

	private void addTab(int radioButtonId, Intent intent) {
		// The radio button id, as a string, is both the tab tag and its indicator text.
		TabSpec tSpecLearnGroup = tabHost.newTabSpec(String.valueOf(radioButtonId)).setIndicator(String.valueOf(radioButtonId)).setContent(intent);
		tabHost.addTab(tSpecLearnGroup);
	}

	final public void selectLearnGroupTab(){
		// Returns to the learn-group tab and stores R.id.startlearnmain as its button tag; the
		// child tabs' back handlers call this.
		selectTab(R.id.main_tab_learn_group,R.id.startlearnmain);
	}

	
	final public void selectTab(int radiobuttonId,int childActivityId)
	{
		this.setTabTag(radiobuttonId, childActivityId);
		this.checkTab(radiobuttonId);
	}

	final public void checkTab(int radiobuttonId){
		RadioButton r=(RadioButton)findViewById(radiobuttonId);
		r.setChecked(true);
	}

	final public void setTabTag(int radiobuttonId,int childActivityId){
		RadioButton r=(RadioButton)findViewById(radiobuttonId);
		r.setTag(childActivityId);		
	}

	/**
	 * Reads only the learn-group button's tag, which selectTab sets.
	 */
	final public Object getTabTag(){
		RadioButton r=(RadioButton)findViewById(R.id.main_tab_learn_group);
		return r.getTag();
	}

	/**
	 * 忽略重复的菜单键事件
	 */
	@Override
	public boolean dispatchKeyEvent (KeyEvent event)
	{
		// Only repeats of the menu key (repeat count above 0) are swallowed; the first press
		// passes through.
		if(event.getRepeatCount() > 0 && event.getKeyCode() == KeyEvent.KEYCODE_MENU ){
			return true;
		}
		else{    
			return super.dispatchKeyEvent(event);
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// touchListener sees every touch first; its result is ignored, and normal dispatch always
		// follows.
		touchListener.onTouch(tabHost, ev);
		return super.dispatchTouchEvent(ev);
	}


	private SpeechPlayer speechPlayer;
	private OnTouchListener touchListener;

	/**
	 * Checks the tab of the given radio button and names it in a toast.
	 */
	final void showToast(int radiobuttonId) {
		checkTab(radiobuttonId);
		Toast.makeText(this, ((RadioButton) findViewById(radiobuttonId)).getText(), Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 with result 1 retries speech on the shared player.
		if(requestCode==1){
			if(resultCode==1){
				speechPlayer.retry();
			}
		}else if(requestCode==1002){
			if(resultCode==1002)
				//登录返回后选中学习组标签
				MainTabActivity.this.checkTab(R.id.main_tab_learn_group);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b.a(this);
		
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		// requestWindowFeature must come before setContentView, which is why it runs on the line
		// before it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_tab);
		tabHost=(AnimationTabHost) findViewById(android.R.id.tabhost);

		RadioButton rb1 = (RadioButton)findViewById(R.id.main_tab_learn_group);
		rb1.setOnCheckedChangeListener(this);
		RadioButton rb2 = (RadioButton)findViewById(R.id.main_tab_search);
		rb2.setOnCheckedChangeListener(this);
		RadioButton rb3 = (RadioButton)findViewById(R.id.main_tab_friend_list);
		rb3.setOnCheckedChangeListener(this);

		RadioButton rb5 = (RadioButton)findViewById(R.id.main_tab_my_center);
		rb5.setOnCheckedChangeListener(this);

		
		/* 添加每一个标签界面 */
		addTab(R.id.main_tab_learn_group, new Intent(MainTabActivity.this, LearnGroupActivity.class));
		// The order of these addTab calls sets the tab indexes 0 to 3, which onCheckedChanged and
		// onFling depend on.
		addTab(R.id.main_tab_search, new Intent(MainTabActivity.this, WordBookActivity.class));
		addTab(R.id.main_tab_friend_list, new Intent(MainTabActivity.this, NewWordsActivity.class));
		addTab(R.id.main_tab_my_center, new Intent(MainTabActivity.this, MyCenterActivity.class));

		tabHost.enableAnimation();

		gestureDetector=new GestureDetector(this, new com.selvizo.MainTabGestureListener(this, (byte) 0));
		touchListener = new com.selvizo.MainTabTouchListener(this);
		
		// getInstance gives the shared player; a failure in init is printed and creation
		// continues.
		speechPlayer = SpeechPlayer.getInstance();
		try{
			speechPlayer.init(this);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	 
	@Override
	public void onDestroy() {
		// Releases the shared player obtained in onCreate.
		speechPlayer.release();
		super.onDestroy();
	}
	
	
	public class MainTabGestureListener extends SimpleOnGestureListener {
		MainTabActivity parent;

		public MainTabGestureListener(MainTabActivity parent) {
			this.parent = parent;
		}
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// A fling counts only when horizontal travel exceeds 100 pixels. A left swipe moves to
			// the next index, wrapping 3 to 0; a right swipe moves to the previous one, wrapping 0
			// to 3. For example, from tab 1 a left swipe checks the friend-list button. Every path
			// returns false.
			float gap=100;
			if(e1!=null && e2!=null){
				if(e1.getX()>e2.getX()+gap){
					if(currentTab==3) parent.checkTab(R.id.main_tab_learn_group);
					else if(currentTab==0) parent.checkTab(R.id.main_tab_search);
					else if(currentTab==1) parent.checkTab(R.id.main_tab_friend_list);
					else if(currentTab==2) parent.checkTab(R.id.main_tab_my_center);
				}else if(e2.getX()>e1.getX()+gap){
					if(currentTab==0) parent.checkTab(R.id.main_tab_my_center);
					else if(currentTab==2) parent.checkTab(R.id.main_tab_search);
					else if(currentTab==1) parent.checkTab(R.id.main_tab_learn_group);
					else if(currentTab==3) parent.checkTab(R.id.main_tab_friend_list);
				}
			}
			return false;
		}
		
	}

	public class MainTabTouchListener implements OnTouchListener  {
		MainTabActivity parent;

		public MainTabTouchListener(MainTabActivity parent) {
			this.parent = parent;
		}
		/**
		 * Always returns false, so the touch is never consumed.
		 */
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}		
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only a newly checked button acts; unchecking events, including the one caused by
		// setChecked(false) below, change nothing.
		if (isChecked) {
			//点击我的中心时，未登录就跳转登录
			if (buttonView.getId() == R.id.main_tab_my_center) {				
				SharedPreferences settings = getSharedPreferences("userInfo", MODE_PRIVATE);
				String username = settings.getString("username", "");
				// A username of "0" means not logged in: the button is unchecked and LoginActivity
				// is opened for request 1002, with currentTab left as it was.
				if(username.equals("0")){
					buttonView.setChecked(false);
            		Intent intent=new Intent(MainTabActivity.this,LoginActivity.class);
            		intent.putExtra("from",1002);
            		startActivityForResult(intent,1002);
					return;
				}
			}
			switch (buttonView.getId()) {
			case R.id.main_tab_learn_group:
				currentTab = 0;
				break;
			case R.id.main_tab_search:
				currentTab = 1;
				break;
			case R.id.main_tab_friend_list:
				currentTab = 2;
				break;
			case R.id.main_tab_my_center:
				currentTab = 3;
				break;
			}
			tabHost.setCurrentTab(currentTab);
		}
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		   super.onNewIntent(intent);
		   // setIntent makes the onResume that follows read these same extras.
		   setIntent(intent);
			int valueRadioButton = intent.getIntExtra("Resid", -1);
			int valueChildActivity = intent.getIntExtra("ChildId",-1);
			if (valueRadioButton != -1 && valueChildActivity != -1) {//即选中radiobutton
				this.selectTab(valueRadioButton, valueChildActivity);
			} else {
				// With only Resid, the button is checked and its tag is left as is; ChildId alone
				// is ignored.
				if (valueRadioButton != -1) {
					this.checkTab(valueRadioButton);
				}
			}

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The current intent's extras are reapplied on every resume, so a tab named by the intent
		// is checked again each time; extras without either key change nothing.
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.getExtras() != null) {
				int valueRadioButton = intent.getIntExtra("Resid", -1);
				int valueChildActivity = intent.getIntExtra("ChildId",-1);
				if (valueRadioButton != -1 && valueChildActivity != -1) {//即选中radiobutton
					this.selectTab(valueRadioButton, valueChildActivity);
				} else {
					if (valueRadioButton != -1) {
						this.checkTab(valueRadioButton);
					}
				}
			}
		}
	}
	
}
