package com.selvizo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.selvizo.common.NetUtil;
import com.selvizo.database.BookStore;
import com.selvizo.database.UserConfigDao;
import com.selvizo.model.Hint;
import com.selvizo.model.LessonProgress;
import com.umeng.api.share.ShareSnsHelper;
import com.umeng.b.b;
import com.umeng.b.e;
import com.umeng.b.f;

import java.util.List;

public class BaseActivity extends Activity implements e{

	protected Hint currentUser = null;
	protected String userId;
	
	protected LessonProgress selectedBook;
	protected BookStore bookManager;
	protected UserConfigDao userManager;
	
	private static String logTag = "BaseActivity";
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getRepeatCount() > 0 && event.getKeyCode()==KeyEvent.KEYCODE_MENU)
			return true;
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Finishes every activity in the shared list, then schedules the exit through NetUtil.
	 */
	protected static void finishAllActivities() {
		for (Activity act : (List<Activity>) NetUtil.activities) {
			act.finish();
		}
		NetUtil.scheduleExit();
	}

	protected final void showConfirmDialog() {
		// The dialog is built on the parent activity, so this only works for a child hosted inside
		// an activity group.
		AlertDialog alertDialog = new AlertDialog.Builder(this.getParent())
		.setMessage(getString(R.string.sys_exit_tip))
		.setPositiveButton(getString(R.string.sys_exit_confirm),
				new BaseActivityDialogClickListener(this))
		.setNeutralButton(getString(R.string.sys_exit_back), null)
		.create();
		if (!alertDialog.isShowing())
			alertDialog.show();
	}

	protected final void showToast(int msgId) {
		Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show(); 
	}

	// Update check result: 0 update available, 1 up to date, 2 no wifi, 3 timeout
	@Override
	public final void a(int eventcode, f updateResponse) {
		switch (eventcode) {
		case 1:
			Toast.makeText(this, "您已经是最新版本！", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(this, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(this, "网络连接超时", Toast.LENGTH_SHORT).show();
			break;
		case 0:
			b.a(this, updateResponse);
			break;
		default:
			break;
		}
	}

	protected final void showToast(String msgId) {
		Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show(); 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(logTag, "onCreate");
		// Registering here and removing in onDestroy keeps the shared list limited to live
		// activities for finishAllActivities.
		NetUtil.addActivity(this);
		getWindow().setFormat(PixelFormat.RGBA_8888);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		// This must come before any setContentView call; subclasses set their layout only after
		// super.onCreate returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    SharedPreferences preferences =getSharedPreferences("userInfo", MODE_PRIVATE);
		// A missing stored id falls back to "0", and that value is then used for all lookups.
		userId =preferences.getString("userid", "0");
		userManager = new UserConfigDao(this);
		currentUser = userManager.findConfig(userId);
		
		bookManager = new BookStore(this);
		// currentUser is dereferenced with no null check, so findConfig must return a config even
		// for id "0".
		selectedBook = bookManager.getBook(currentUser.getIndex(), userId);
		// With no saved book, a placeholder named as a prompt to choose a book stands in, with
		// unit, page and count at 0.
		if (selectedBook == null){
			selectedBook = new LessonProgress();
			selectedBook.setBookName("点此处选择书籍");
			selectedBook.setBookId(0);
			selectedBook.setUnitCount(0);
			selectedBook.setWordCount(0);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(
				R.menu.menu, menu);

		return true;
	}

	@Override
	protected void onDestroy() {
		Log.d(logTag, "onDestroy");
		NetUtil.removeActivity(this);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// One intent is shared by the search and settings cases; the other cases leave it unused.
		Intent intent = new Intent();
		switch (item.getItemId()) {
		case R.id.sys_menu_logoff:
			showConfirmDialog();
			break;
	    case R.id.sys_menu_check:
	    	// The update check takes the context, runs, and reports back through this class's
	    	// a(int, f) callback.
	    	b.a((Context) this);
	    	b.a();
	    	b.a((e) this); 
	    	break;
	    case R.id.sys_menu_feedback:
	    	com.umeng.fb.b_2.a(this);
	    	break;
		case R.id.sys_menu_search:
			intent.setClass(this, SearchWordActivity.class);
			startActivity(intent);
			break;
		case R.id.sys_menu_share:
			String msg = getString(R.string.sys_share_content);
			ShareSnsHelper.showSharePopup(this, msg);
			break;			
		case R.id.sys_menu_setting:
			intent.setClass(this, SystemSettingActivity.class);
			startActivity(intent);
			break; 
		}
		return super.onOptionsItemSelected(item); 
	}

	@Override
	protected void onPause() {
		Log.d(logTag, "onPause");
		super.onPause();
		com.umeng.a.a.a(this);
	}


	@Override
	protected void onRestart() {
		Log.d(logTag, "onRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a.b(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.d(logTag, "onStop");
		super.onStop(); 
	}


}
