/*
 * Looks up and stores login records in user_acount, one row per user name. saveAccount's replace()
 * overwrites any existing row with the same userName, which is the primary key. findAccount
 * returns the first matching row, or null if there is none.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.UserAccount;

final public class UserAccountDao {
	private UserDbHelper dbHelper;
	public UserAccountDao(Context context) {
		dbHelper = new UserDbHelper(context);
	}
	
	public final UserAccount findAccount(String userName) {
		UserAccount user = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// SQLite's LIKE ignores the case of ASCII letters, so a lookup for "Tom" also finds "tom".
		String sql = "select * from user_acount where userName LIKE ?";
		Cursor cursor = db.rawQuery(sql, new String[] { userName });
		while (cursor.moveToNext()) {
			// Columns 0 to 2 are userID, userName and userPwd, passed to the constructor in that
			// order.
			user = new UserAccount(cursor.getString(0), cursor.getString(1),
					cursor.getString(2));
			
			break;
		}
		cursor.close();
		db.close();

		return user;
	}
	
	public final void saveAccount(UserAccount account) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("userID", account.getUserId());
		values.put("userName", account.getUserName());
		values.put("userPwd", account.getPassword());
		// 插入
		db.replace("user_acount", null, values);
		db.close();
	}
}
