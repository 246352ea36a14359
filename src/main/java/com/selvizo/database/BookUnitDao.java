/*
 * Reads and writes a user's per-unit completion flags in user_bookunit and per-word right/wrong
 * tallies in user_bookItem, both in the userdata database. Each method gets a handle from this
 * object's UserDbHelper, runs its queries and closes the handle before returning, so nothing is
 * kept between calls except the helper. Writes go through replace(). The unique indexes on
 * (userid, bookid, unitid) and (userid, bookid, unitid, word_id) make each replace overwrite the
 * matching row instead of adding a second one.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.DailyStats;
import com.selvizo.model.PlayState;

import java.util.HashMap;

public final class BookUnitDao {
	private UserDbHelper dbHelper;
	
	public BookUnitDao(Context context) {
		dbHelper = new UserDbHelper(context);
	}
	
	/**
	 * 获取单元的完成状态
	 * @return 0：未完成 1：已完成 -1：没找到相应的记录
	 */
	public final int getFinishedFlag(String userId, int bookId, int unitId) {
		int flag = -1;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String sql = "select * from user_bookunit where userid = ? and bookid =? and unitid=? ";
		Cursor cursor = db.rawQuery(sql, new String[] { userId, String.valueOf(bookId), String.valueOf(unitId) });
		while (cursor.moveToNext()) {
			// Column 4 is isfinished in the user_bookunit layout. Only the first row is read, and
			// the unique index allows at most one row per user, book and unit.
			flag = cursor.getInt(4);
			break;
		}
		cursor.close();
		db.close();
		
		return flag;
	}
	
	/**
	 * 获取上次未完成的PlayState
	 * @return 第一个未完成的unit，找不到时为null
	 */
	public final PlayState findUnfinishedUnit(String userId, int bookId) {
		
		PlayState ps = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// There is no order by, so the "first" unfinished unit is whichever row SQLite returns
		// first.
		String sql = "select * from user_bookunit where userid = ? and bookid =? and isfinished=0 limit 1 ";
		Cursor cursor = db.rawQuery(sql, new String[] { userId, String.valueOf(bookId) });
		while (cursor.moveToNext()) {
			ps = new PlayState();
			ps.setBookId(cursor.getInt(2));
			ps.setUnitId(cursor.getInt(3));
			ps.setFinished(cursor.getInt(4)>0);
			
			break;
		}
		cursor.close();
		db.close();
		
		return ps;
	}
	
	public final void saveBookUnit(String userId, PlayState ps) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("userid", userId);
		values.put("bookid", ps.getBookId());
		values.put("unitid", ps.getUnitId());
		// The flag is stored as 1 or 0, so the isfinished=0 filter in findUnfinishedUnit and the
		// integer read in getFinishedFlag both match it.
		values.put("isfinished", ps.isFinished()?1:0);
		
		// 插入
		db.replace("user_bookunit", null, values);
		db.close();
	}
	
	/**
	 * 保存单词的学习进度
	 */
	public final void saveWordProgress(String userId, HashMap<?, DailyStats> unitStastList) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		// All replaces run in one transaction, so the whole batch is written together once
		// setTransactionSuccessful marks it before endTransaction.
		db.beginTransaction();// 手动设置开始事务
		for (DailyStats usl : unitStastList.values()) {
			int rightCount= usl.getCorrectCount();
			int wrongCount = usl.getWrongCount();
			//首先查询已有的记录
			String sql = "select rightcount,wrongcount from user_bookItem where userid = ? " +
					"and bookid =? and unitid=? and word_id=?  limit 1 ";
			Cursor cursor = db.rawQuery(sql, new String[] { userId, String.valueOf(usl.getBookId()), 
					String.valueOf(usl.getUnitId()), String.valueOf(usl.getWordId()) });
			while (cursor.moveToNext()) {
				// replace() deletes the existing row and inserts a fresh one, so the stored counts
				// must be added in here first. For example, stored counts of 3 right and 1 wrong
				// plus a session of 2 right and 0 wrong are saved as 5 and 1.
				rightCount = rightCount + cursor.getInt(0);
				wrongCount = wrongCount + cursor.getInt(1);
				break;
			}
			cursor.close();
			
			ContentValues values = new ContentValues();
			values.put("userid", userId);
			values.put("bookid", usl.getBookId());
			values.put("unitid", usl.getUnitId());
			values.put("word_id", usl.getWordId());
			// The last learn time comes from the stats as given and replaces the stored value; it
			// is not combined with it.
			values.put("lastlearntime", usl.getLastLearnTime());
			values.put("rightcount", rightCount);
			values.put("wrongcount", wrongCount);

			db.replace("user_bookItem", null, values);
		}
		db.setTransactionSuccessful();// 设置事务标志为successful
		db.endTransaction();// 结束该标志（如果是successful，则执行commit操作，将数据写入文件中）
		
		db.close();
	}
}
