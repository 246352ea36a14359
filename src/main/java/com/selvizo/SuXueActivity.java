/*
 * Startup screen that checks external storage first. If storage is not mounted, it shows a dialog
 * whose single button uses an exit listener. Otherwise it creates the hidden storage folder and
 * its voa subfolder, then starts the load task with that path and the book and dictionary folder
 * names.
 */
package com.selvizo;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.selvizo.common.NetUtil;
import com.umeng.a.a;

public class SuXueActivity extends Activity {
	private String storageDir;
	private String bookDataDir = "bookdata";
	private String dictDir = "dict";
	ProgressBar progressBar = null;
	AlertDialog alertDialog = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		a.c(this);
		com.umeng.fb.b_2.a(this, com.umeng.fb.a_2.NotificationBar);
		
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		
		// 不显示标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature must be requested before any content is set, so the layout is
		// applied only after it.
		setContentView(R.layout.alphabet);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		if(!NetUtil.isSdCardMounted()){
			String stateStr = Environment.getExternalStorageState();
			String mountError;
			// MEDIA_SHARED means the card is shared over USB and gets its own message; every other
			// unmounted state gets the general one.
			if(stateStr.equals(Environment.MEDIA_SHARED)){
				mountError = this.getString(R.string.mount_sdcard_error1);
			}
			else{
				mountError = this.getString(R.string.mount_sdcard_error);
			}
			
			alertDialog = new AlertDialog.Builder(SuXueActivity.this).setMessage(mountError)
			.setPositiveButton(this.getString(R.string.yes), new SuXueExitClickListener(SuXueActivity.this)).create();
			alertDialog.show();
		}
		//SD卡存在
		else{
			storageDir = Environment.getExternalStorageDirectory() + "/.Suxue/";
			NetUtil.ensureDirectory(storageDir);
			NetUtil.ensureDirectory(storageDir+"voa/");
			// 启动异步任务
			new SuXueLoadTask(this, this).execute(new String[] { storageDir, bookDataDir, dictDir });
		}
		
	}
	
}
