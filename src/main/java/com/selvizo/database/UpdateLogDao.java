/*
 * Records in user_updateLog when each kind of data was last refreshed and reads the latest time
 * back. saveUpdateLog adds a new row for each update rather than replacing one. getLastUpdateTime
 * picks the newest row for a given type and parameter pair, which is the row with the highest id.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.common.DateUtil;

public final class UpdateLogDao {
	private UserDbHelper dbHelper;
	
	public UpdateLogDao(Context context) {
		dbHelper = new UserDbHelper(context);
	}
	
	public static String bookListTable = "booklist";
	
	public static String bookUnitTable = "bookunit";
	
	/**
	 * 获取最后一次更新时的时间
	 */
	public final long getLastUpdateTime(String updateType, String updateParam) {
		// This value is returned unchanged when no row matches, so with no saved update the caller
		// gets DateUtil.baseTimeB.
		long timeStamp = DateUtil.baseTimeB;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "select * from user_updateLog where updateType = ? and updateParam = ? order by id desc ";
		Cursor cursor = db.rawQuery(sql, new String[] { updateType, updateParam });
		while (cursor.moveToNext()) {
			// Column 3 is updateTime. Because rows are ordered by id descending, the first row is
			// the most recent save.
			timeStamp = cursor.getLong(3);
			break;
		}
		cursor.close();
		db.close();

		return timeStamp;
	}
	
	/**
	 * 保存更新记录
	 */
	public final void saveUpdateLog(String updateType, String updateParam, Long updateTime) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("updateType", updateType);
		values.put("updateParam", updateParam);
		values.put("updateTime", updateTime);

		db.insert("user_updateLog", null, values);
		db.close();
	}
}
