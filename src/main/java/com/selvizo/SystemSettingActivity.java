/*
 * Builds the settings screen from the userSetting preferences: a word-count spinner, a reminder
 * spinner, and four checkboxes, each with a status label. Every control is set from its stored
 * value, or a default, before its listener is attached, and each listener is given this activity.
 */
package com.selvizo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvizo.common.TimerUtil;

public class SystemSettingActivity extends BaseActivity {

	/**
	 * Picks the second label when z is true and the first otherwise, so each label array needs at
	 * least two entries with the off state first.
	 */
	static void setStateText(boolean z, String[] as, TextView textview)
    {
        textview.setText(z ? as[1] : as[0]);
    }
	/**
	 * Starts true; disableFirstLaunch is the only code here that clears it.
	 */
	boolean firstLaunch = true;

	/**
	 * Index 0 cancels the reminder; any other index repeats it at TimerUtil's interval, first
	 * firing one interval from now.
	 */
	void setTimer(int timerIndex) {
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// FLAG_CANCEL_CURRENT drops an earlier matching PendingIntent before making this one.
		// Cancel matches on the same action, so a freshly built intent still cancels the stored
		// alarm.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
				new Intent("com.selvizo.timer"), PendingIntent.FLAG_CANCEL_CURRENT);
		// 0 表示关闭提醒
		if(timerIndex==0){
			alarmManager.cancel(pendingIntent);
		}
		else{
			long interval = TimerUtil.getInterval(timerIndex);
			// RTC_WAKEUP fires by wall-clock time and wakes the device; inexact repeating lets the
			// system batch this alarm with others.
			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + interval, interval, pendingIntent);
		}
	}

	void disableFirstLaunch() {
		firstLaunch = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		final Button backBtn = (Button) findViewById(R.id.back);
		backBtn.setOnClickListener(new SystemSettingBackListener(this));
		
		final Spinner spinner = (Spinner) findViewById(R.id.wordcountspinner);
		String[] selectwordCount = getResources().getStringArray(R.array.wordcountarray);
		
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, selectwordCount);
		spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerAdapter);
		SharedPreferences preferences = this.getSharedPreferences("userSetting",MODE_PRIVATE);
		// With nothing stored, the word-count spinner starts at position 1.
		int position = preferences.getInt("selectWrodCount", 1);
		spinner.setSelection(position);
		
		spinner.setOnItemSelectedListener(new WordCountSpinnerListener(this));

		//提醒
		final Spinner timerSpinner = (Spinner) findViewById(R.id.timerspinner);
		String[] timerArray = getResources().getStringArray(R.array.timerarray);
		ArrayAdapter<String> timerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, timerArray);
		timerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timerSpinner.setAdapter(timerAdapter);
		// With nothing stored, the reminder starts at position 0, which setTimer treats as off.
		int timerPosition = preferences.getInt("timer", 0);
		timerSpinner.setSelection(timerPosition);
		
		timerSpinner.setOnItemSelectedListener(new TimerSpinnerListener(this));

		//自动读音
		final CheckBox autoLearnBox = (CheckBox) findViewById(R.id.autolearncheckbox);
		final TextView autoLearnLabel = (TextView) findViewById(R.id.autolearntextview);
		// Both sound options default to on, while the two sync options below default to off.
		boolean autolearnselected = preferences.getBoolean("learnautosound", true);
		autoLearnBox.setChecked(autolearnselected);
		
		// The label is set from the stored value before the change listener is attached, so it
		// shows the saved state as soon as the screen opens.
		SystemSettingActivity.setStateText(autolearnselected, getResources().getStringArray(R.array.lockstatearray), autoLearnLabel);
		autoLearnBox.setOnCheckedChangeListener(new LearnAutoSoundCheckListener(this, autoLearnLabel));

		
		//同步生词本
		final CheckBox newbookCheckBox = (CheckBox) findViewById(R.id.newbooksynccheckbox);
		final TextView newbookLabel = (TextView) findViewById(R.id.newbookselectlabel);
		boolean newbookselected = preferences.getBoolean("wordbaseautosync", false);
		newbookCheckBox.setChecked(newbookselected);
		
		SystemSettingActivity.setStateText(newbookselected, getResources().getStringArray(R.array.notrightstatearray), newbookLabel);
		newbookCheckBox.setOnCheckedChangeListener(new WordbaseAutoSyncCheckListener(this, newbookLabel));
		
		//同步生词
		final CheckBox newwordCheckBox = (CheckBox) findViewById(R.id.newwordsynccheckbox);
		final TextView newwordLabel = (TextView) findViewById(R.id.newwordselectlabel);
		boolean newwordselected = preferences.getBoolean("newwordautosync", false);
		newwordCheckBox.setChecked(newwordselected);
		
		SystemSettingActivity.setStateText(newwordselected, getResources().getStringArray(R.array.notrightstatearray), newwordLabel);
		newwordCheckBox.setOnCheckedChangeListener(new NewWordAutoSyncCheckListener(this, newwordLabel));

		//自动读音
		final CheckBox autoreadCheckBox = (CheckBox) findViewById(R.id.autoreadcheckbox);
		final TextView autoreadLabel = (TextView) findViewById(R.id.autoreadtextview);
		boolean autoreadselected = preferences.getBoolean("autosound", true);
		autoreadCheckBox.setChecked(autoreadselected);
		
		SystemSettingActivity.setStateText(autoreadselected, getResources().getStringArray(R.array.autoreadstatearray), autoreadLabel);
		autoreadCheckBox.setOnCheckedChangeListener(new AutoSoundCheckListener(this, autoreadLabel));
	}

}
