package com.selvizo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.selvizo.adapter.WordListAdapter;
import com.selvizo.database.NewWordDao;
import com.selvizo.model.ReviewItem;
import com.selvizo.model.StudyRecord;

import java.util.List;

public class BatchoprationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	static String TAG = "BatchoprationActivity";

	private TextView typeText;
	private TextView countText;
	private ListView listView;

	private ReviewItem selectedType;

	List wordList;

	WordListAdapter wordAdapter;

	ProgressDialog progressDialog;

	NewWordDao wordDao;
	CheckBox selectAllBox; 

	private void updateList() {
		// A level of -1 stands for all categories, as set up in onCreate.
		int wordTypeId = selectedType.getLevel();
		typeText.setText(selectedType.getWord());
		// The label shows the count for this category against the total kept on selectedType.
		int cancels = wordDao.countNotNeedReview(userId,wordTypeId);
		String counttext = String.format(getResources().getString(R.string.word_type_count),
				cancels,selectedType.getCount());
		countText.setText(counttext);
		wordList = (List) wordDao.getNewWords(userId,wordTypeId);
		// A new adapter is built on every reload, which drops any mastered marks on the old list.
		wordAdapter =new WordListAdapter(this, wordList);
		listView.setAdapter(wordAdapter);
	}
	public final void reloadWords() {  
		// Refreshes the stored total before the list is redrawn, so the label and list stay
		// consistent.
		selectedType.setCount(wordDao.countNewWords(userId,selectedType.getLevel())); 
		updateList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "requestCode=" + requestCode + ",resultCode=" + resultCode);
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is RESULT_OK; cancelled results and results without extras change nothing.
		if (resultCode == RESULT_OK) {
			ReviewItem curType = null;
			if (data.getExtras() != null)
				curType =  (ReviewItem) data.getExtras().get("wordtype");    
			if (curType != null) {
				Log.d(TAG, "seleltetype=" + curType.getWord());
				// Request 1 moves every marked word into the chosen category; request 0 switches
				// the category being viewed.
				if (requestCode == 1) {
					for (StudyRecord wordRecord : (List<StudyRecord>) wordList) {
						if (wordRecord.isMastered()) {
							wordRecord.setTypeId(curType.getLevel());
							wordRecord.setTypeName(curType.getWord());
						}
					}
					BatchMoveTask batchMoveTask = new  BatchMoveTask(this, (byte) 0);
					// The words were changed in memory first; the task then saves them in the
					// background.
					batchMoveTask.execute(); 
				} else if (requestCode == 0) {
					selectedType = curType;
					reloadWords();
				}
				// Clears select-all after either request, since the marks no longer match the
				// list.
				selectAllBox.setChecked(false); 
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.batchopration_form);
		wordDao=new NewWordDao(this);
		selectedType = new ReviewItem();
		selectedType.setLevel(-1);
		selectedType.setWord("全部分类");
		// The total has to be set before updateList, which reads it into the count label.
		selectedType.setCount(wordDao.countNewWords(userId,-1));
		typeText = (TextView) findViewById(R.id.wordtypetext);
		countText = (TextView) findViewById(R.id.wordcounttext);

		Button btnClose = (Button) findViewById(R.id.sys_back);
		btnClose.setOnClickListener(new BatchOperationCloseListener(this)); 

		Button btnCheck = (Button) findViewById(R.id.cmdcheck);
		btnCheck.setOnClickListener(new BatchMoveCheckListener(this)); 

		Button btnDelete = (Button) findViewById(R.id.cmddelete);
		btnDelete.setOnClickListener(new BatchDeleteListener(this)); 

		selectAllBox = (CheckBox) findViewById(R.id.selectall_box);

		selectAllBox.setOnClickListener(new BatchSelectAllListener(this));

		typeText = (TextView) findViewById(R.id.wordtypetext);
		typeText.setOnClickListener(new BatchMoveListener(this));

		TextView captionText = (TextView) findViewById(R.id.wordtext);
		captionText.setText(R.string.wordtext);

		captionText = (TextView) findViewById(R.id.sentencetext);
		captionText.setText(R.string.sentencetext);

		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		updateList();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Each row carries its record as a tag; a tap flips the mastered mark and updates the
		// row's checkbox to match.
		StudyRecord wordRecord = (StudyRecord) view.getTag();
		wordRecord.setMastered(!wordRecord.isMastered());
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_master);
		checkBox.setChecked(wordRecord.isMastered());
	}


}
