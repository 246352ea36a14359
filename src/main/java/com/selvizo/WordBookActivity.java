/*
 * Lists word books in an expandable list and lets the user choose one. onCreate reads the user id
 * and saved config, and fetchWordBook then either uploads on wifi or loads the books. Tapping a
 * book asks for confirmation, and tapping the chosen one again goes through refreshWords.
 * applySelectedWord saves the choice, makes sure a progress record exists for the book's first
 * unit, then switches to the learn tab or starts a refresh task.
 */
package com.selvizo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.selvizo.adapter.WordBookAdapter;
import com.selvizo.common.NetUtil;
import com.selvizo.database.BookStore;
import com.selvizo.database.BookUnitDao;
import com.selvizo.database.BookUnitStore;
import com.selvizo.database.UserConfigDao;
import com.selvizo.model.Hint;
import com.selvizo.model.LessonProgress;
import com.selvizo.model.PlayState;
import com.selvizo.model.Settings;

import java.util.ArrayList;
import java.util.List;

public class WordBookActivity extends BaseActivity implements ExpandableListView.OnChildClickListener {

	private static String TAG = "WordBookActivity";
	
	String userId;
	Hint wordBookData = null;
	ProgressDialog progressDialog;
	ExpandableListView wordListView;
	WordBookAdapter wordAdapter;
	int groupIndex = 0;
	/**
	 * A value of -1 means no child is selected, so showWordList only expands the group.
	 */
	int childIndex = -1;
	LessonProgress selectedWord = null;
	/**
	 * Unit id used for the progress record. It keeps its last value, 1 at first, when a book has
	 * no first unit.
	 */
	private int learnCount = 1;
	boolean isSyncing = false;
	
	Handler handler = new WordBookMessageHandler(this);
	
	List wordList = new ArrayList();

	private void fetchWordBook(boolean wifiConnected) {
		boolean serverAccessible = NetUtil.isNetworkAvailable(this);
		// Uploads only when the network check passes and wifi is on, and isSyncing stops a second
		// upload from starting before stopSyncing runs. Otherwise the books are loaded for userId,
		// with a warning if none are stored.
		if(serverAccessible&&wifiConnected){
			//wifi环境下自动同步
			if(!isSyncing){
				isSyncing = true;
				new WordBookUploadTask(this, this).execute();
			}
		}
		else{
			new WordBookLoadTask(this, this).execute(new String[] { userId });
			
			final BookStore bookDao = new BookStore(this);
			if(!bookDao.hasBooks()){
				showToast(R.string.nonetinfo);
			}
		}
	}
	
	/**
	 * When offline, a true callerTag applies the selection locally and false only shows a warning.
	 * When online, the delete task runs with the selected book id whatever callerTag is.
	 */
	final void refreshWords(boolean callerTag) {
		
		boolean serverAccessible = NetUtil.isNetworkAvailable(WordBookActivity.this);
		if(!serverAccessible){
			if(callerTag){
				applySelectedWord();
			}
			else{
				showToast(R.string.nonetinfo);
			}

			return;
		}
		
		new WordBookDeleteTask(this, this).execute(new String[] {
				String.valueOf(selectedWord.getBookId()) });
	}

	final void switchToTab() {
		final MainTabActivity tabHost = (MainTabActivity) this.getParent();
    	tabHost.selectTab(R.id.main_tab_learn_group, R.id.bottom_home);
	}

	void stopSyncing() {
		isSyncing = false;
	}
	
	/**
	 * Writes the selected book's id and language into the config and saves it under userId before
	 * redrawing the list.
	 */
	final void applySelectedWord() {
		wordBookData.setIndex(selectedWord.getBookId());
		wordBookData.setText(selectedWord.getLanguage());
		
		final UserConfigDao userConfigDao = new UserConfigDao(this);
		userConfigDao.saveConfig(userId, wordBookData);
		
		wordAdapter.notifyDataSetChanged();
		
		final BookUnitStore unitFactory = new BookUnitStore(this);
		final Settings lesson = unitFactory.getFirstUnit(selectedWord.getBookId());
		if(lesson!=null){
			learnCount = lesson.getUnitId();
		}
		
		final BookUnitDao learnDao = new BookUnitDao(this);
		// A negative flag means no progress exists for that first unit, so an unfinished record is
		// saved for it. For example, a first unit of 3 with no record gives the book id, unit 3,
		// and finished set to false.
		final int count = learnDao.getFinishedFlag(userId, selectedWord.getBookId(), learnCount);
		
		if(count<0){
			PlayState lastUnitData = new PlayState();
			lastUnitData.setBookId(selectedWord.getBookId());
			lastUnitData.setUnitId(learnCount);
			lastUnitData.setFinished(false);
			//保存一条进度
			learnDao.saveBookUnit(userId, lastUnitData);
		}
		
		// 将UI切换到L
		boolean connective = NetUtil.isNetworkAvailable(WordBookActivity.this);
		if(!connective){
			switchToTab();
		}
		else{
			boolean isWifi = NetUtil.isWifiConnected(this);
			// Task arguments are all strings: userId, the book id, and "1" or "0" for wifi.
			new WordBookRefreshTask(this, this).execute(new String[] { userId, String.valueOf(selectedWord.getBookId()), String.valueOf(isWifi?1:0) });
		}
	}

	void showWordList() {
		if(wordAdapter==null){
			wordAdapter = new WordBookAdapter(this, wordList);
			wordListView.setAdapter(wordAdapter);
		}
		else{
			wordAdapter.setWordList(wordList);
			wordAdapter.notifyDataSetChanged();
		}
		
		// Expanding and selecting run only when the adapter has groups, since an empty list has no
		// group at groupIndex.
		if(wordAdapter.getGroupCount()>0){
			wordListView.expandGroup(groupIndex);
			if(childIndex>=0){
				wordListView.setSelectedChild(groupIndex, childIndex, true);
			}
		}
	}

	void syncWordBook() {
		fetchWordBook(true);
	}

	@Override
	public void onBackPressed() {
		// 触发切换事件处理
		((MainTabActivity) getParent()).selectLearnGroupTab();
	}



	@Override
	public boolean onChildClick(
			ExpandableListView parent,
			View v, 
			int parentIndex,
			int childIndex, 
			long id) {
		LessonProgress currentChild = (LessonProgress) v.getTag();

		// A repeated tap on the selected child skips the dialog and goes straight to refreshWords.
		// Any other child takes over the completed mark and the saved indexes before the dialog
		// opens.
		if(selectedWord!=null && selectedWord.equals(currentChild)){
			final BookUnitStore unitFactory = new BookUnitStore(this);
			final boolean sqlitePath = unitFactory.hasUnits(selectedWord.getBookId());
			refreshWords(sqlitePath);
		}
		else {
			if(selectedWord!=null){
				selectedWord.setCompleted(false);
			}
			
			currentChild.setCompleted(true);
			selectedWord = currentChild;
			groupIndex = parentIndex;
			this.childIndex = childIndex;
			
			AlertDialog.Builder dlg = new AlertDialog.Builder(this);

			final BookUnitStore unitFactory = new BookUnitStore(this);
			boolean sqlitePath = unitFactory.hasUnits(selectedWord.getBookId());

			// Both the message and the confirm listener's flag depend on whether this book's units
			// are already in the unit store.
			if(sqlitePath){
				dlg.setMessage(
						getString(R.string.selwordnoinfo));
			}
			else{
				dlg.setMessage(
						getString(R.string.selwordyesinfo));
			}

			dlg.setPositiveButton(R.string.yes, new WordBookConfirmListener(this, sqlitePath));
			dlg.setNeutralButton(R.string.no, new DismissDialogListener(this));
			
			AlertDialog curDialog = dlg.create();
			curDialog.show();
		}
		// Returning false leaves the click unconsumed, so the list's default handling still runs.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.word_book);


		wordListView = (ExpandableListView) this.findViewById(R.id.wordexpandlist);
		wordListView.setOnChildClickListener(this);
		
		final SharedPreferences settings = this.getSharedPreferences("userInfo",MODE_PRIVATE);
		userId = settings.getString("userid", "0");
		UserConfigDao userConfigDao = new UserConfigDao(this);
		wordBookData = userConfigDao.findConfig(userId);
		
		boolean wifiConnected = NetUtil.isWifiConnected(this);
		this.fetchWordBook(wifiConnected);
		
		Button refreshBtn = (Button) findViewById(R.id.refreshbutton);
		refreshBtn.setOnClickListener(new WordBookRefreshListener(this));
	}

}
