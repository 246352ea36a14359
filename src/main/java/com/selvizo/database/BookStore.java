/*
 * Maps rows of t_Books to LessonProgress objects and back. Reads keep rows whose userID is empty
 * or equal to the given user and sort them by bookDesc. saveBook always writes an empty userID, so
 * the books it saves are visible to every user. Rows are read by column position, so the indexes
 * follow the CREATE TABLE column order in BookDatabase.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.LessonProgress;

import java.util.ArrayList;
import java.util.List;

public final class BookStore {

	private BookDatabase bookDatabase;

	public BookStore(Context context) {
		bookDatabase = new BookDatabase(context);
	}

	public final LessonProgress getBook(int bookId, String userId) {
		LessonProgress book = null;
		SQLiteDatabase db = bookDatabase.getReadableDatabase();
		// When several rows match, only the first in bookDesc order is used, and null is returned
		// when none match.
		Cursor cursor = db.rawQuery("select * from t_Books where bookid = ? "
				+ "and (userID is \"\" or userID=?) " + "order by bookDesc",
				new String[] { String.valueOf(bookId), userId });
		if (cursor.moveToNext()) {
			book = new LessonProgress();
			// Positions are 1 bookid, 2 bookname, 3 unitnum, 4 wordsnum, 5 langs and 7 bookDesc.
			// Column 0 is the autoincrement id and column 6 is userID, and neither is read.
			book.setBookId(cursor.getInt(1));
			book.setWordCount(cursor.getInt(4));
			book.setUnitCount(cursor.getInt(3));
			// bookDesc fills the lesson name, and saveBook writes the lesson name back into
			// bookDesc.
			book.setLessonName(cursor.getString(7));
			book.setBookName(cursor.getString(2));
			book.setLanguage(cursor.getString(5));
		}
		cursor.close();
		db.close();
		return book;
	}
	
	public final List getBooks(String langs,String userId){
		List books = new ArrayList();
		SQLiteDatabase sqlitedatabase = bookDatabase.getReadableDatabase();
		Cursor cursor = sqlitedatabase
				.rawQuery("select * from t_Books where langs = ? "
						+ "and (userID is \"\" or userID=?) " 
						+ "order by bookDesc",
						new String[] { langs,userId });
		// An unknown language or user gives an empty list, never null.
		while (cursor.moveToNext()) {
		        LessonProgress lesson = new LessonProgress();
				lesson.setBookId(cursor.getInt(1));
				lesson.setWordCount(cursor.getInt(4));
				lesson.setUnitCount(cursor.getInt(3));
				lesson.setLessonName(cursor.getString(7));
				lesson.setBookName(cursor.getString(2));
				lesson.setLanguage(cursor.getString(5));
                books.add(lesson);
		}

		cursor.close();
		sqlitedatabase.close();
		return books;
	}

	public final void saveBook(LessonProgress lesson) {
		SQLiteDatabase sqlitedatabase = bookDatabase.getWritableDatabase();
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("bookid", lesson.getBookId());
		contentvalues.put("bookname", lesson.getBookName());
		contentvalues.put("unitnum", lesson.getUnitCount());
		contentvalues.put("wordsnum", lesson.getWordCount());
		contentvalues.put("langs", lesson.getLanguage());
		contentvalues.put("userID", "");
		contentvalues.put("bookDesc", lesson.getLessonName());

		// Because of the unique index on bookid and langs, saving a book already stored for that
		// language replaces the old row, and the new row gets a new id.
		sqlitedatabase.replace("t_Books", null, contentvalues);

		sqlitedatabase.close();
	}

	public final boolean hasBooks() {
		boolean flag = false;
		SQLiteDatabase sqlitedatabase = bookDatabase.getReadableDatabase();
		Cursor cursor = sqlitedatabase.rawQuery(
				"select * from t_Books LIMIT 1", new String[0]);
		// Reports whether t_Books holds any row at all, whatever the language or user.
		if (cursor.moveToNext())
			flag = true;
		cursor.close();
		sqlitedatabase.close();
		return flag;
	}

}
