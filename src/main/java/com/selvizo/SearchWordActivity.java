/*
 * Looks up words in WordStore as the user types: each edit replaces the auto-complete adapter with
 * a new cursor-backed SuggestionAdapter and closes the old cursor. searchWord accepts only an
 * exact, case-insensitive match on the first result. It records that match in the user's search
 * history and shows its explanation in place of the history list. onCreate reads the launch mode,
 * wires the buttons and fills the history list from SearchWordDao.
 */
package com.selvizo;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selvizo.adapter.SuggestionAdapter;
import com.selvizo.controls.WordExplain;
import com.selvizo.database.SearchWordDao;
import com.selvizo.database.WordStore;
import com.selvizo.model.BookInfo;
import com.selvizo.model.KeyValue;

import java.util.List;

public class SearchWordActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
	/**
	 * 当前组件来源的Key键值
	 */
	public static String fromExtraKey= "from";
	private InputMethodManager inputManager = null;
	/**
	 * 0为搜索模式,1为从添加生词跳转过来
	 */
	int mode=0;
	AutoCompleteTextView searchInput;
	private WordExplain explainView;
	/**
	 * 历史搜索单词的DAO
	 */
	private SearchWordDao historyDao;
	/**
	 * 历史搜索列表视图
	 */
	private ListView historyList;
	/**
	 * 搜索单词的DAO
	 */
	private WordStore wordDao;

	/**
	 * Each edit runs a new query. The previous adapter's cursor is closed only after the new
	 * adapter exists, and only when an adapter was set, so the first keystroke closes nothing.
	 */
	public void afterTextChanged(Editable s) {
		// 单词框内容改变，弹出补充提示框
		Cursor cursor = wordDao.searchWords(s.toString());
		SuggestionAdapter adapter = new SuggestionAdapter(this, cursor);
		// 关闭上一个提示框的游标
		if (searchInput.getAdapter() != null)
			((SuggestionAdapter) searchInput.getAdapter()).getCursor().close();
		searchInput.setAdapter(adapter);
	}
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
	/**
	 * 搜索单词
	 */
	public final void searchWord()
	{
		inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
		// Empty input only shows a message; no query is run.
		if(searchInput.getText().toString().length()<=0)
			showToast(R.string.share_share_error_word_missing);
		else
		{
			Cursor cursor = wordDao.searchWords(searchInput.getText().toString());
			if(cursor.getCount()>0)
			{
				cursor.moveToFirst();
				// Column 1 of the first row is compared with the input ignoring case. A first row
				// whose text differs is reported as not found, even when the cursor has rows.
				if(cursor.getString(1).equalsIgnoreCase(searchInput.getText().toString()))
				{
					// Column 2 supplies the id used to load the full BookInfo for display and for
					// the history entry.
					int sourceId = cursor.getInt(2);
					BookInfo startRecord = wordDao.getWord(sourceId);
					KeyValue keyValue = new KeyValue(startRecord.getId(), startRecord.getWord());
					//将当前查找的单词加入到历史查找列表
					historyDao.saveSearchWord(userId, keyValue);
					historyList.setVisibility(View.GONE);
					explainView.setVisibility(View.VISIBLE);
					explainView.setWord(startRecord);
				}
				else
					showToast(R.string.share_share_error_word_not_found);
			}
			else
				showToast(R.string.share_share_error_word_not_found);
			// Closed on every path after the query, including both not-found cases.
			cursor.close();
		}
	}

	@Override
	public void onClick(View v) {
		// Shows the first match's column-1 text, or an empty message when nothing matches; the
		// cursor is closed before the dialog opens.
		Cursor cursor = wordDao.searchWords(searchInput.getText().toString());
		String name ="";
		if(cursor.getCount()>0)
		{
			cursor.moveToFirst();
			name = cursor.getString(1);
		}
		cursor.close();
		new AlertDialog.Builder(SearchWordActivity.this)
				.setMessage(name).setPositiveButton("确定", null).show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without extras mode stays 0, and a bundle lacking the key also yields 0 from getInt.
		if(this.getIntent().getExtras()!=null)
			mode = this.getIntent().getExtras().getInt(fromExtraKey);
		wordDao = new WordStore(this);
		setContentView(R.layout.activity_search_word);
		historyDao = new SearchWordDao(this);
		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
		TextView titleLabel = (TextView) findViewById(R.id.search_word_title);
		if(mode==1)
			titleLabel.setText("添加生词");
		Button cancelButton = (Button) findViewById(R.id.word_study_close_button);
		cancelButton.setOnClickListener(new SearchWordCloseClickListener(this));
		
		Button searchButton = (Button) findViewById(R.id.word_study_search_button);
		searchButton.setOnClickListener(new SearchWordClickListener(this));
		
		historyList = (ListView) findViewById(R.id.search_history_list_view);
		explainView = (WordExplain)findViewById(R.id.word_study_word_explain_view);
		explainView.showExampleLayout();
		explainView.setOnAddedListener(new SearchWordAddClickListener(this));
		//初建默认加载历史记录
		List<KeyValue> historyWords = historyDao.getSearchWords(userId);
		// History rows show only the KeyValue values, in the order SearchWordDao returns them;
		// with no history the list gets no adapter.
		if(historyWords.size()> 0)
		{
			String[] strings = new String[historyWords.size()];
			for (int i = 0; i < strings.length; i++) {
				strings[i] = ((KeyValue) historyWords.get(i)).getValue();
			}
			historyList.setAdapter(new ArrayAdapter(this,
					R.layout.share_search_list_row, strings));
		}

		historyList.setOnItemClickListener(new SearchWordItemClickListener(this));
		
		searchInput = (AutoCompleteTextView) findViewById(R.id.word_study_new_search_input);
		
		// The watcher is attached only after wordDao exists, since afterTextChanged queries it.
		searchInput.addTextChangedListener(this);
	}



}
