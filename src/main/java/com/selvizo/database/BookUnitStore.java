/*
 * Reads and writes the units of a book in t_BookUnit, mapping each row to a Settings object by
 * column position: 1 bookid, 2 unitid, 3 wordsNum, 4 unitName, 5 unitindex. Units are ordered by
 * unitindex, so getFirstUnit and getNextUnit walk a book from its lowest index upward.
 * getUnitsWithProgress also asks BookUnitDao for a per-user finish flag and turns it into the
 * finished and locked states.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.Settings;

import java.util.ArrayList;
import java.util.List;

public final class BookUnitStore {

	private Context context;
	private BookDatabase bookDatabase;

	public BookUnitStore(Context context) {
		this.context = context;
		bookDatabase = new BookDatabase(context);
	}

	public final Settings getUnit(int bookId, int unitId) {
		Settings unit = null;
		SQLiteDatabase db = bookDatabase.getReadableDatabase();

		Cursor cursor = db
				.rawQuery(
						"select * from t_BookUnit where bookid = ? and unitid =?",
						new String[] { String.valueOf(bookId),
								String.valueOf(unitId) });
		// The unique index on bookid and unitid allows at most one row, so null means the unit is
		// not stored.
		if (cursor.moveToNext()) {
			unit = new Settings();
			unit.setBookId(cursor.getInt(1));
			unit.setUnitId(cursor.getInt(2));
			unit.setWordCount(cursor.getInt(3));
			unit.setUnitName(cursor.getString(4));
			unit.setUnitIndex(cursor.getInt(5));
		}
		cursor.close();
		db.close();
		return unit;
	}
	
	public final List getUnitsWithProgress(String userId, int bookId) {
		List units = new ArrayList();
		SQLiteDatabase db = bookDatabase.getReadableDatabase();
		// This query has no ORDER BY, so the list comes back in whatever order SQLite returns the
		// rows, not necessarily by unitindex.
		Cursor cursor = db.rawQuery(
				"select * from t_BookUnit where bookid = ?",
				new String[] { String.valueOf(bookId) });
		BookUnitDao dao = new BookUnitDao(context);
		while (cursor.moveToNext()) {
			
			
			Settings unit = new Settings();
			unit.setBookId(cursor.getInt(1));
			unit.setUnitId(cursor.getInt(2));
			unit.setWordCount(cursor.getInt(3));
			unit.setUnitName(cursor.getString(4));
			unit.setUnitIndex(cursor.getInt(5));
			
			//获取完成标志
			int finishFlag = dao.getFinishedFlag(userId, unit.getBookId(),
					unit.getUnitId());
			// A negative flag gives locked and not finished, and a positive one gives finished and
			// unlocked. Zero gives an open unit that is neither.
			if(finishFlag<0){
				unit.setFinished(false);
				unit.setLocked(true);
			}else if(finishFlag>0){
				unit.setFinished(true);
				unit.setLocked(false);
			}else{
				unit.setFinished(false);
				unit.setLocked(false);
			}
			
			units.add(unit);
		}
		cursor.close();
		db.close();
		return units;
	}

	public final void saveUnit(Settings prefs) {
		SQLiteDatabase db = bookDatabase.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("bookid", prefs.getBookId());
		values.put("unitid", prefs.getUnitId());
		values.put("wordsNum", prefs.getWordCount());
		values.put("unitName", prefs.getUnitName());
		values.put("unitindex", prefs.getUnitIndex());

		// A unit saved again with the same bookid and unitid replaces the stored row.
		db.replace("t_BookUnit", null, values);
		db.close();

	}

	public final boolean hasUnits(int bookId) {
		boolean flag = false;
		SQLiteDatabase db = bookDatabase.getReadableDatabase();
		Cursor cur = db.rawQuery(
				"select * from t_BookUnit where bookid = ? " + "LIMIT 1",
				new String[] { String.valueOf(bookId) });
		// True when the book has at least one unit; LIMIT 1 stops after the first.
		if (cur.moveToNext()) {
			flag = true;
		}
		cur.close();
		db.close();
		return flag;
	}

	public final Settings getFirstUnit(int bookId) {
		Settings unit = null;
		SQLiteDatabase db = bookDatabase.getReadableDatabase();

		Cursor cursor = db
				.rawQuery(
						"select * from t_BookUnit where bookid = ? "
								+ "order by unitindex asc "
								+ "limit 1",
						new String[] { String.valueOf(bookId) });
		if (cursor.moveToNext()) {
			unit = new Settings();
			unit.setBookId(cursor.getInt(1));
			unit.setUnitId(cursor.getInt(2));
			unit.setWordCount(cursor.getInt(3));
			unit.setUnitName(cursor.getString(4));
			unit.setUnitIndex(cursor.getInt(5));
		}
		cursor.close();
		db.close();
		return unit;
	}
	
	public final Settings getNextUnit(int bookId,int unitIndex) {
		Settings unit = null;
		SQLiteDatabase db = bookDatabase.getReadableDatabase();
		Cursor cursor = db
				.rawQuery(
						"select * from t_BookUnit where bookid = ? "
								+ "and unitindex > ? " 
								+ "order by unitindex asc "
								+ "limit 1",
						new String[] { String.valueOf(bookId),String.valueOf(unitIndex) });
		if (cursor.moveToNext()) {
			unit = new Settings();
			unit.setBookId(cursor.getInt(1));
			unit.setUnitId(cursor.getInt(2));
			unit.setWordCount(cursor.getInt(3));
			unit.setUnitName(cursor.getString(4));
			unit.setUnitIndex(cursor.getInt(5));
		}
		
		cursor.close();
		db.close();
		return unit;
	}
	

}
