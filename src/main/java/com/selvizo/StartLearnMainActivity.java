/*
 * Shows the learning home screen: a table of day, week and month study figures, the selected book
 * with its word and unit counts, a progress bar, and a hint naming an unfinished unit. onCreate
 * builds the stat table and wires the buttons once. onResume reads the inherited selectedBook and
 * userId each time the screen returns, so a book chosen elsewhere appears. dispatchKeyEvent takes
 * over the back and menu keys.
 */
package com.selvizo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.selvizo.common.DateUtil;
import com.selvizo.common.NetUtil;
import com.selvizo.manager.DataManager;
import com.selvizo.controls.MainLearnProcess;
import com.selvizo.database.BookUnitDao;
import com.selvizo.database.BookUnitStore;
import com.selvizo.database.UserStatsStore;
import com.selvizo.model.PlayState;
import com.selvizo.model.Settings;
import com.selvizo.model.TimeRecord;

public class StartLearnMainActivity extends BaseActivity {
	
	private static String TAG = "StartLearnMainActivity";
	
	PlayState currentProgress;
	private MainLearnProcess learnProgressView;
	BookUnitStore dictionary;
	private Button startButton;
	private TextView hintView;
	private TextView titleView;
	private TextView countView;
	private BookUnitDao learnDao;
	private String hintPrefix;
	
	/**
	 * Appends one stats row followed by a divider. The date cell is made visible only when dateStr
	 * is non-null, so the week and month rows keep the layout's default. The range cell runs from
	 * the record's creation time to currentTime.
	 */
	private void addStatRow(TableLayout statTable, TimeRecord statData,
			int timeIconId, int timeQuantumId, String dateStr, long currentTime) {
		final TableRow row = (TableRow) View.inflate(this, R.layout.main_learn_user_stats, null);
		final ImageView img = (ImageView) row.findViewById(R.id.sign);
		img.setBackgroundResource(timeIconId);
		
		final TextView dateView = (TextView) row.findViewById(R.id.date);
		if(dateStr!=null){
			dateView.setText(dateStr);
			dateView.setVisibility(View.VISIBLE);
		}
		
		final TextView timeQuantumView = (TextView) row.findViewById(R.id.timequantum);
		timeQuantumView.setText(timeQuantumId);
		
		final TextView dateQuantumView = (TextView) row.findViewById(R.id.datequantum);
		dateQuantumView.setText(
				DateUtil.formatDateRange(statData.getCreatedAt(), currentTime));
		
		final TextView newwordView = (TextView) row.findViewById(R.id.newword);
		
		newwordView.setText(
				String.valueOf(statData.getStartTime()));
		final TextView newsentenceView = (TextView) row.findViewById(R.id.newsentence);
		
		newsentenceView.setText(String.valueOf(statData.getEndTime()));
		TableLayout.LayoutParams param = new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, 1.0f);
		row.setLayoutParams(param);
		statTable.addView(row);
		//加横线
		final View line = new View(StartLearnMainActivity.this);
		line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 3));
		line.setBackgroundResource(R.drawable.splitline);
		statTable.addView(line);
	}

	/**
	 * Casts the parent to LearnGroupActivity, so it only works when hosted in one. It switches
	 * that group to its home child, then asks the user to pick a unit.
	 */
	void goToLearnGroup() {
		((LearnGroupActivity) getParent()).switchChild(R.id.bottom_home);
		showToast(R.string.mustselectunit);
	}

	/**
	 * Reaches two levels up to a MainTabActivity and checks its search tab before the toast. The
	 * casts fail if the activity is nested differently.
	 */
	void goToMainTab() {
		((MainTabActivity) getParent().getParent()).checkTab(R.id.main_tab_search);
		showToast(R.string.selectbookunit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.main_learn);
		learnDao = new BookUnitDao(this);
		dictionary = new BookUnitStore(this);
		hintPrefix = getResources().getString(R.string.learn_hint);
		
		//显示学习记录
		final TableLayout statTable = (TableLayout) findViewById(R.id.statTable);
		
		// The day of month of the stored user data becomes the day row's label. A single digit is
		// zero-padded, so 7 shows as "07" and 12 stays "12".
		String dateStr = String.valueOf(DateUtil.getDayOfMonth(DataManager.getInstance().loadUserData().getCreatedAt()));
		
		if(dateStr.length()==1){
			dateStr = "0"+dateStr;
		}
		
		//读默认设置
		SharedPreferences preferences = this.getSharedPreferences("userInfo",MODE_PRIVATE);
		
		String userName = preferences.getString("username", "");
		String userid = preferences.getString("userid", "0");
		
		TimeRecord dayStatData = DataManager.getInstance().loadUserData();
		TimeRecord weekStatData = DataManager.getInstance().getWeekData();
		TimeRecord monthStatData = DataManager.getInstance().getMonthData();
		
		// The day row's range ends now, while the week and month rows end at the current week's
		// and month's end and get no date label.
		this.addStatRow(statTable, dayStatData, R.drawable.time_sign, R.string.day_label, dateStr, DateUtil.getCurrentTime());
		this.addStatRow(statTable, weekStatData, R.drawable.week_sign, R.string.week_label, null, DateUtil.getWeekEnd(DateUtil.getCurrentTime()));
		this.addStatRow(statTable, monthStatData, R.drawable.month_sign, R.string.month_label, null, DateUtil.getMonthEnd(DateUtil.getCurrentTime()));
		
		if(learnProgressView==null){
			learnProgressView = (MainLearnProcess) findViewById(R.id.progress);
		}
		
		startButton = (Button) findViewById(R.id.startbtn);
		startButton.setOnClickListener(new StartUnitClickListener(this));
		hintView = (TextView) findViewById(R.id.hint);
		hintView.setOnClickListener(new GoToLearnGroupListener(this));
		titleView = (TextView) findViewById(R.id.lessontitle);
		titleView.setOnClickListener(new GoToMainTabListener(this));
		countView = (TextView) findViewById(R.id.coutoflessonword);
		
		final Button searchBtn = (Button) findViewById(R.id.search);
		searchBtn.setOnClickListener(new SearchWordListener(this));
		final Button settingBtn = (Button) findViewById(R.id.more);
		settingBtn.setOnClickListener(new MoreSettingListener(this));
	}



	@Override
	protected void onResume() {
		super.onResume();
		titleView.setText(selectedBook.getBookName());
		
		// The format string receives the book's word count first and its unit count second, so its
		// placeholders must follow that order.
		String lessonInfo = String.format(getResources().getString(R.string.coutofwordfrompagetxt), selectedBook.getWordCount(),
				selectedBook.getUnitCount());
		
		countView.setText(lessonInfo);
		
		UserStatsStore enginedb = new UserStatsStore(this);
		// The bar is filled by the user's item count for this book out of the book's total word
		// count.
		int masteredCount = enginedb.countUserBookItems(userId, selectedBook.getBookId());
		
		learnProgressView.setProgress(masteredCount, selectedBook.getWordCount());
		
		// A null result hides the hint. A progress whose unit cannot be found leaves the hint as
		// it was.
		currentProgress = learnDao.findUnfinishedUnit(userId, selectedBook.getBookId());
		if(currentProgress!=null){
			// 界面上显示提示文字
			Settings u = dictionary.getUnit(currentProgress.getBookId(), currentProgress.getUnitId());
			if(u!=null){
				hintView.setVisibility(View.VISIBLE);
				// The hint text is the learn_hint prefix followed directly by the unit name, with
				// no separator added.
				StringBuffer hintBuffer = new StringBuffer(hintPrefix);
				hintBuffer.append(u.getUnitName());
				hintView.setText(hintBuffer.toString());
			}
		}else{
			hintView.setVisibility(View.GONE);
		}
		
		NetUtil.isNetworkAvailable(this);

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first key-down of back or menu acts: back opens the confirm dialog, and menu
		// opens the options menu of the learn group's current child. Key-ups and repeats of those
		// two keys are also consumed by returning true, and only other keys reach the default
		// dispatch.
		if(event.getKeyCode()==KeyEvent.KEYCODE_BACK 
				&& event.getRepeatCount()==0
				&& event.getAction() == KeyEvent.ACTION_DOWN){
			
			this.showConfirmDialog();
			
		}
		else if(event.getKeyCode()==KeyEvent.KEYCODE_MENU 
				&& event.getRepeatCount()==0
				&& event.getAction() == KeyEvent.ACTION_DOWN){
			Activity currentActivity = LearnGroupActivity.groupInstance.getLocalActivityManager().getCurrentActivity();
			currentActivity.openOptionsMenu();
		}
		else if(event.getKeyCode()!=KeyEvent.KEYCODE_BACK && event.getKeyCode()!=KeyEvent.KEYCODE_MENU){
			return super.dispatchKeyEvent(event);
		}
		return true;
	}

}
