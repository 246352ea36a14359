/*
 * Shows learning progress twice: as a number, and as an image whose height scales with progress
 * over total. setProgress sets the text at once, stores both values, and then queues a message.
 * MainLearnProgressHandler reads that message later and resizes the image.
 */
package com.selvizo.controls;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvizo.R;

public class MainLearnProcess extends RelativeLayout {
	
	private TextView valueView = null;
	ImageView progressImage = null;
	
	int progress = 0;
	int total = 0;
	
	// 缓存原始的Height
	static int fullHeight = 0;  	 	
	
	public MainLearnProcess(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.main_learn_process, this, true);
		
		valueView = (TextView)findViewById(R.id.tx_progress_text);
		
		progressImage = (ImageView)findViewById(R.id.img_progress_new);
	}
	
	// 设置	进度
	public final void setProgress(int value, int max) {
		valueView.setText(String.valueOf(value));
		progress = value;
		total = max;
		
		progressHandler.sendEmptyMessage(0);
	}
	
	/**
	 * It is created as a field initializer without a Looper argument, so it binds to the looper of
	 * the thread that builds the view.
	 */
	private Handler progressHandler = new MainLearnProgressHandler(this);
	
}
