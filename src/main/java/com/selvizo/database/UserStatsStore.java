/*
 * Counts learning records per user in the user database opened by UserDbHelper. It counts book
 * items learned for one book, and book items and new words learned at or after a given time.
 */
package com.selvizo.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class UserStatsStore {

	private UserDbHelper userDatabase;

	public UserStatsStore(Context context) {
		userDatabase = new UserDbHelper(context);
	}

	public final int countUserBookItems(String userId, int bookId) {
		int num = 0;
		SQLiteDatabase db = userDatabase.getReadableDatabase();
		// COUNT(*) always returns exactly one row, so the result is 0 when the user has no items
		// for the book; "==" is SQLite's alias for "=".
		Cursor cursor = db.rawQuery("select Count(*) from user_bookItem where "
				+ " userid= ? and bookid == ?",
				new String[] { userId, String.valueOf(bookId) });
		if (cursor.moveToNext())
			num = cursor.getInt(0);
		cursor.close();
		db.close();
		return num;
	}
	
	public final int countRecentBookItems(String userId, Long lastTime) {
		int num = 0;
		SQLiteDatabase db = userDatabase.getReadableDatabase();
		// lastTime is bound as its decimal text, and rows whose lastlearntime equals it are
		// counted too.
		Cursor cursor = db.rawQuery("select Count(*) from user_bookItem where "
				+ "userid= ? and lastlearntime >= ?",
				new String[] { userId, String.valueOf(lastTime) });
		if (cursor.moveToNext()) {
			num = cursor.getInt(0);
		}
		cursor.close();
		db.close();
		return num;
	}

	// user_newWord
	public final int countRecentNewWords(String userId, Long lastTime) {
		int num = 0;
		SQLiteDatabase db = userDatabase.getReadableDatabase();
		// The same count as countRecentBookItems, taken from user_newWord instead.
		Cursor cursor = db.rawQuery("select Count(*) from user_newWord where "
				+ " userid= ? and lastlearntime >= ?",
				new String[] { userId, String.valueOf(lastTime) });
		if (cursor.moveToNext())
			num = cursor.getInt(0);

		cursor.close();
		db.close();

		return num;
	}

}
