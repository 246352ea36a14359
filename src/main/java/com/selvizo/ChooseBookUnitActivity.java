package com.selvizo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.selvizo.adapter.UnitListAdapter;
import com.selvizo.common.NetUtil;
import com.selvizo.database.BookItemStore;
import com.selvizo.database.BookUnitStore;
import com.selvizo.model.Hint;
import com.selvizo.model.LessonProgress;
import com.selvizo.model.Settings;

import java.util.List;

public class ChooseBookUnitActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private static String TAG = "ChooseBookUnitActivity";

    private TextView titleText;
    GridView gridView; 
	UnitListAdapter unitAdapter;
	ProgressDialog progressDialog;
    private LessonProgress lastBook = null;

    List unitList;
    BookUnitStore unitDao;
    Settings chosenUnit;

    final void startChosenUnit() {
		Intent intent = new Intent(ChooseBookUnitActivity.this, StartLearnActivity.class);
		Bundle bundle=new Bundle();
		bundle.putSerializable("SelectBookUnit", chosenUnit);
		intent.putExtras(bundle);
		startActivity(intent);
    }

    private void loadUnits(){
    	titleText.setText(selectedBook.getBookName());
		new ChooseBookUnitLoadTask(this, (byte) 0).execute();
    	 // lastBook is recorded when loading starts, before the background load has finished, so
    	 // onResume can spot a change of unit.
    	 lastBook = selectedBook;
    }
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only the first ACTION_DOWN of MENU is handled; the menu opens on whichever child the
		// group currently shows.
		if (event.getKeyCode() == KeyEvent.KEYCODE_MENU &&
				event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			LearnGroupActivity.groupInstance.getLocalActivityManager().
			getCurrentActivity().openOptionsMenu();
		} 

		// BACK returns to the learn start page inside the group rather than finishing this
		// activity.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
				event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN)
		{ 
			// back to the learn start page
			((LearnGroupActivity)this.getParent()).switchChild(R.id.startlearnmain); 

		}		 
		// Every key event is consumed here, so no default key handling reaches this activity.
		return true;
	}
    
	@Override
	public void onBackPressed() {
	 	((LearnGroupActivity)this.getParent()).switchChild(R.id.startlearnmain); 
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.selectbook_form);
		unitDao = new BookUnitStore(this);
		Button btnClose = (Button) findViewById(R.id.sys_back);
		btnClose.setOnClickListener(new ChooseBookUnitBackListener(this)); 


		titleText = (TextView) findViewById(R.id.sys_title);
		titleText.setOnClickListener(new ChooseBookUnitMainListener(this));
		
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setOnItemClickListener(this); 
 
		loadUnits(); 
	   }

	@Override
	public void onItemClick(AdapterView gridView ,View view, int position, long id) {
		Settings unitSetting = (Settings) view.getTag();
		// An enabled flag here blocks entry; the tip shows the interval minus one, so an interval
		// of 3 shows 2.
		if(unitSetting.isLocked()){
			showToast(String.format(getResources().getString(R.string.unit_update_tip),
					unitSetting.getUnitIndex()-1));
		}
		else {
			chosenUnit = unitSetting;
			BookItemStore itemStore = new BookItemStore(this);
			// With no local items the whole unit is downloaded, which needs a network connection.
			if(! itemStore.hasItems(unitSetting.getBookId(), unitSetting.getUnitId()))
			{
				if (!NetUtil.isNetworkAvailable(this)){
					showToast(R.string.network_unavailable);
				}
				else{
					UnitWordsDownloadTask downloadTask = new UnitWordsDownloadTask(
							ChooseBookUnitActivity.this, this);
					downloadTask.execute(new String[] { userId, 
										 String.valueOf(unitSetting.getBookId()),
										 String.valueOf(0) }); 
				}
			}
			else {
				// Local items exist, but ids still missing are fetched; an empty string means
				// everything is present and learning starts.
				String itemIds = itemStore.getMissingWordIds(unitSetting.getBookId(), unitSetting.getUnitId());
			    if (itemIds.length() > 0){
			    	if (!NetUtil.isNetworkAvailable(this)){
			    		showToast("基础库单词、例句需要更新，当前网络不可用");
			    	}else{
						AudioDownloadTask at = new AudioDownloadTask(this,this);
						at.execute(new String[] { itemIds });
			    	}
				}
				else {
					startChosenUnit();
				}
			}
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences =getSharedPreferences("userInfo", MODE_PRIVATE);
    	userId = preferences.getString("userid", "0");
   	    Hint newUser = userManager.findConfig(userId);
   	    // On a change of config index the user and book are reloaded, with the same placeholder as
   	    // BaseActivity when no book is found.
   	    if (currentUser.getIndex() != newUser.getIndex()) {
   		   currentUser = newUser;
   		   selectedBook = bookManager.getBook(currentUser.getIndex(), userId);
   		   if (selectedBook == null){
   				selectedBook = new LessonProgress();
   				selectedBook.setBookName("点此处选择书籍");
   				selectedBook.setBookId(0);
   				selectedBook.setUnitCount(0);
   				selectedBook.setWordCount(0);
   			} 
   	    }
    	// This lookup runs again even without a user change, and a null result is never reloaded.
    	selectedBook = bookManager.getBook(currentUser.getIndex(), userId);
    	if (selectedBook != null && lastBook != null && lastBook.getBookId()!=selectedBook.getBookId()){
    		loadUnits();
    	}
    	 
    }
}
