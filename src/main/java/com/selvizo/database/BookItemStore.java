/*
 * Reads and writes the word ids that make up each book unit in t_BookItem. It joins them with the
 * dictionary database through WordStore, either to return full word entries or to report which ids
 * the dictionary lacks. Every method opens the shared database, runs one statement and closes it
 * again.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvizo.common.NetUtil;
import com.selvizo.model.BookInfo;
import com.selvizo.model.CounterStats;

import java.util.ArrayList;
import java.util.List;

public final class BookItemStore {

	private BookDatabase bookDatabase;
	private Context context;

	public BookItemStore(Context context) {
		bookDatabase = new BookDatabase(context);
		this.context = context;
	}

	/**
	 * The unique index on bookid, unitid and word_id makes replace overwrite an existing entry, so
	 * saving the same word twice for a unit leaves one row.
	 */
	public final void saveBookItem(CounterStats stats) {
		SQLiteDatabase sqlitedatabase = bookDatabase.getWritableDatabase();
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("bookid", stats.getBookId());
		contentvalues.put("unitid", stats.getUnitId());
		contentvalues.put("word_id", stats.getWordId());
        sqlitedatabase.replace("t_BookItem", null, contentvalues);
		// This closes the helper's cached handle as well, and the next get...Database call reopens
		// the file.
		sqlitedatabase.close();
	}

	public final boolean hasItems(int bookId, int unitId) {
		boolean flag = false;
		SQLiteDatabase sqlitedatabase = bookDatabase.getReadableDatabase();
		Cursor cursor = sqlitedatabase.rawQuery("select * from t_BookItem where bookid = ? "
				+ "and unitid = ? LIMIT 1", new String[] {
				String.valueOf(bookId), String.valueOf(unitId) });
		// LIMIT 1 means at most one row is read, so the result is true as soon as the unit has any
		// item.
		if (cursor.moveToNext())
			flag = true;
		cursor.close();
		sqlitedatabase.close();
		return flag;
	}

	public final List getUnitWords(int bookId, int uintId) {
		List words = new ArrayList();
		SQLiteDatabase db = bookDatabase.getReadableDatabase();
		Cursor items = db
				.rawQuery(
						"select word_id from t_BookItem"
								+ " where bookid = ? and unitid = ? ",
						new String[] { String.valueOf(bookId),
								String.valueOf(uintId) });

		
		// Each word id costs a separate dictionary lookup, which opens and closes the dict
		// database once per word.
		WordStore wordStore = new WordStore(context);
		
		
		while(items.moveToNext()){
			int wordId = items.getInt(0);
			BookInfo word = wordStore.getWord(wordId);
			if(word!=null){
				words.add(word);
			}else{
				// Ids listed in the unit but absent from t_dict are left out of the result and
				// only logged, so the list can be shorter than the unit's row count.
				Log.d("getUnitWords", "没有找到单词信息,可能基础单词库需要更新,wordid="+wordId);
			}
		}
		
		items.close();
		db.close();
		return words;
	}
	
	public final String getMissingWordIds(int bookId, int uintId) {
		String wordids="";
		
		SQLiteDatabase db = bookDatabase.getReadableDatabase();
		Cursor items = db
				.rawQuery(
						"select word_id from t_BookItem"
								+ " where bookid = ? and unitid = ? ",
						new String[] { String.valueOf(bookId),
								String.valueOf(uintId) });

		WordStore wordStore = new WordStore(context);
		while(items.moveToNext()){
			int wordId = items.getInt(0);
			BookInfo word = wordStore.getWord(wordId);
			// Works like getUnitWords but keeps only the ids the dictionary lacks, appending each
			// with a "|" separator; ids 5 and 9 missing give "5|9|" before the next step.
			if(word==null){
				wordids+=wordId+"|";
			}
		}
		
		
		// The joined text is passed to NetUtil.stripTrailingSlash together with "|". When nothing
		// is missing, the input is the empty string.
		wordids = NetUtil.stripTrailingSlash(wordids, "|");
		
		items.close();
		db.close();
		return wordids;
	}
	
	
}
