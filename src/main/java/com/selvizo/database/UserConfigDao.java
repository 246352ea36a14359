/*
 * Stores one settings row per user in user_Config, keyed by userID. The row holds a language
 * string and a book id, carried in a Hint as its text and index. saveConfig's replace() overwrites
 * the user's row, and findConfig reads it back.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.Hint;

public final class UserConfigDao {
	private UserDbHelper dbHelper;
	
	public UserConfigDao(Context context) {
		dbHelper = new UserDbHelper(context);
	}
	
	/**
	 * 加载用户数据相关信息
	 */
	public final Hint findConfig(String userId) {
		// This method never returns null: if no row is stored, the caller gets a new Hint with its
		// default fields.
		Hint config = new Hint();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String sql = "select * from user_Config where userID = ? ";
		Cursor cursor = db.rawQuery(sql, new String[] { userId });
		while (cursor.moveToNext()) {
			// Column 1 is langs and column 2 is bookid.
			config.setText(cursor.getString(1));
			config.setIndex(cursor.getInt(2));
			break;
		}
		cursor.close();
		db.close();
		
		return config;
	}
	
	/**
	 * 保存或更新用户数据相关信息
	 */
	public final void saveConfig(String userId, Hint config) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("userID", userId);
		values.put("langs", config.getText());
		values.put("bookid", config.getIndex());
		
		db.replace("user_Config", null, values);
		db.close();
	}
}
