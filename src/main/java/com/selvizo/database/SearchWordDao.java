/*
 * Keeps a per-user history of looked-up words in user_searchWord: it saves each lookup and lists
 * the twenty most recent. A replace() on the (word_id, userid) unique index deletes the earlier
 * entry and inserts a new row. The repeated lookup therefore normally gets a higher rowid and
 * moves to the front of the list.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索单词缓存
 */
public final class SearchWordDao {
	private UserDbHelper dbHelper;
	
	public SearchWordDao(Context context) {
		dbHelper = new UserDbHelper(context);
	}
	
	/**
	 * 加载搜索过的单词，最多20个
	 */
	public final List<KeyValue> getSearchWords(String userId) {
		List<KeyValue> hList = new ArrayList<KeyValue>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Sorting by rowid descending puts the latest insert first. Columns 1 and 2 are word_id
		// and wordname.
		String sql = "select * from user_searchWord where userid=? order by rowid desc limit 20";
		Cursor cursor = db.rawQuery(sql, new String[] { userId });
		while (cursor.moveToNext()) {
			KeyValue kv = new KeyValue();
			kv.setKey(cursor.getInt(1));
			kv.setValue(cursor.getString(2));
			hList.add(kv);
		}
		cursor.close();
		db.close();
		
		return hList;
	}
	
	/**
	 * 保存搜索过的单词
	 */
	public final void saveSearchWord(String userId, KeyValue keyValue) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("userid", userId);
		values.put("word_id", keyValue.getKey());
		values.put("wordname", keyValue.getValue());
		db.replace("user_searchWord", null, values);
		db.close();
	}
}
