package com.selvizo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.selvizo.adapter.WordListAdapter;
import com.selvizo.model.StudyRecord;
import com.selvizo.model.ReviewItem;

import java.util.ArrayList;

public class LearnCompleteActivity extends BaseActivity implements
		AdapterView.OnItemClickListener { 

	static String TAG = "LearnCompleteActivity"; 
	boolean unitFinished = false; 
	private ListView listView;
	ArrayList<StudyRecord> wordList;

	WordListAdapter wordAdapter;

	ProgressDialog progressDialog;

	private boolean resultReceived;

	/**
	 * Goes back to the main tabs on the learn tab, asking for its home child, and finishes this
	 * screen.
	 */
	final void returnToMain() {
		Intent intent = new Intent();
		intent.setClass(this, MainTabActivity.class);  
		intent.putExtra("Resid", R.id.main_tab_learn_group);
		intent.putExtra("ChildId", R.id.bottom_home);
		startActivity(intent); 
		finish();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.d(TAG, "requestCode=" + requestCode + ",resultCode=" + resultCode);
		super.onActivityResult(requestCode, resultCode, data);
		// Requires RESULT_OK and extras; curType can still be null, in which case nothing is
		// saved.
		if (resultCode == RESULT_OK && data.getExtras() != null) {
			resultReceived = true;
			ReviewItem curType = (ReviewItem) data.getExtras().get("wordtype");
			if (curType != null) {
				Log.d(TAG, "curtype=" + curType.getWord());
				for (Object o : wordList) {
					StudyRecord wordRecord = (StudyRecord) o;
					if (wordRecord.isMastered()) {
						wordRecord.setTypeId(curType.getLevel());
						wordRecord.setTypeName(curType.getWord());
					}
				}
				// The list is redrawn before the save task runs, so the user sees the new
				// categories at once.
				wordAdapter.notifyDataSetChanged();
				LearnCompleteSaveTask saveTask = new LearnCompleteSaveTask(this, (byte) 0); 
				saveTask.execute();
			}
		}
	}

	@Override
	public void onBackPressed() {
		returnToMain();
	
	} 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learncomplete);
		Intent startIntent = getIntent();

		unitFinished = startIntent.getBooleanExtra("unitIsFinished", false);
		// The caller must pass "wordlist"; without it, reading the list size right after this
		// throws.
		wordList = (ArrayList<StudyRecord>) startIntent.getExtras().get("wordlist");
		Button backBtn = (Button) findViewById(R.id.sys_back);
		backBtn.setOnClickListener(new LearnCompleteBackListener(this)); 

		TextView countText = (TextView) findViewById(R.id.countview);
		countText.setText(wordList.size() + "个");

		Button btnMain = (Button) findViewById(R.id.cmdmain);
		btnMain.setOnClickListener(new LearnCompleteMainListener(this));
		
		Button btnNext = (Button) findViewById(R.id.cmdcheck);
		btnNext.setOnClickListener(new LearnCompleteNextListener(this)); 

		CheckBox selectAllBox = (CheckBox) findViewById(R.id.selectall_box);
		selectAllBox.setOnClickListener(new LearnCompleteSelectAllListener(this)); 
		
		TextView captionText = (TextView) findViewById(R.id.wordtext);
		captionText.setText(R.string.wordunknowtext);

		captionText = (TextView) findViewById(R.id.sentencetext);
		captionText.setText(R.string.sentencetext);

		listView = (ListView) findViewById(R.id.listview);
		wordAdapter =new WordListAdapter(this, wordList);
		listView.setAdapter(wordAdapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "onDestroyed");
		SharedPreferences preferences =getSharedPreferences("userInfo", MODE_PRIVATE);
		String userId = preferences.getString("userid", "0");
		userId.equals("0");
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		StudyRecord wordRecord = (StudyRecord) view.getTag();
		wordRecord.setMastered(!wordRecord.isMastered());
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_master);
		checkBox.setChecked(wordRecord.isMastered());
	} 
}
