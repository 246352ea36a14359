/*
 * Manages a user's vocabulary notebook: the words in user_newWord and the user-defined categories
 * in user_newWordType, which group words by typeid. Category id 0 is an "uncategorized" bucket
 * with no row of its own. A negative id means all categories in the query and count methods.
 * getWordTypes combines countNewWords with per-category counts to build the category list, and
 * deleteWordType moves a category's words back to 0 before removing it. saveNewWord relies on the
 * unique (word_id, userid) index, so saving the same word again overwrites it. Every method opens
 * and closes its own database handle.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvizo.model.ReviewItem;
import com.selvizo.model.StudyRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户新单词增删改查
 */
public final class NewWordDao {
	private UserDbHelper dbHelper;
	
	public NewWordDao(Context context) {
		dbHelper = new UserDbHelper(context);
	}
	
	/**
	 * 获取用户新词分类列表
	 */
	public final List<ReviewItem> getWordTypes(String userId) {
		// The list always starts with two synthetic entries: level -1 for all words and level 0
		// for uncategorized words. One entry follows for each stored category of the user.
		List<ReviewItem> typeList = new ArrayList<ReviewItem>();
		ReviewItem item = new ReviewItem();
		item.setLevel(-1);
		item.setWord("全部分类");
		// countNewWords opens and closes a handle of its own, and both calls are made before this
		// method opens its handle.
		item.setCount(countNewWords(userId, -1));
		typeList.add(item);
		
		item = new ReviewItem();
		item.setLevel(0);
		item.setWord("暂无分类");
		int count = countNewWords(userId, 0);
		item.setCount(count);
		typeList.add(item);

		int typeId;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql = "select * from user_newWordType where userid=? ";
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(userId)});
		while (cursor.moveToNext()) {
			item = new ReviewItem();
			// In user_newWordType, column 0 is the category id and column 2 is its name.
			typeId = cursor.getInt(0);
			item.setLevel(typeId);
			item.setWord(cursor.getString(2));
			
			// This is the same count that countNewWords gives for a non-negative type, run inline
			// on the handle that is already open.
			Cursor countCursor = db.rawQuery("select count(*) from user_newWord where userID=? and typeid=? ",
					new String[] { userId, String.valueOf(item.getLevel()) });
			count = 0;
			while (countCursor.moveToNext()) {
				count = countCursor.getInt(0);
				break;
			}
			countCursor.close();
			item.setCount(count);

			typeList.add(item);
		}
		cursor.close();
		db.close();
		
		return typeList;
	}
	
	/**
	 * 获取与用户对应的所有新单词
	 * @param typeId 分类id -1：全部
	 */
	public final List<StudyRecord> getNewWords(String userId, int typeId) {
		List<StudyRecord> wordList = new ArrayList<StudyRecord>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql;
		Cursor cursor;
		// Any negative typeId selects every word of the user, not just -1.
		if (typeId >= 0) {
			sql = "select * from user_newWord where userID=? and typeid=?";
			cursor = db.rawQuery(sql, new String[] { userId, String.valueOf(typeId) });
		} else {// 查询全部
			sql = "select * from user_newWord where userID=?";
			cursor = db.rawQuery(sql, new String[] { userId });
		}
		
		while (cursor.moveToNext()) {
			StudyRecord item = new StudyRecord();
			// The indices follow the user_newWord column order, from typeid at 2 to NoNeedReview
			// at 11.
			item.setTypeId(cursor.getInt(2));
			item.setWordId(cursor.getInt(3));
			item.setLanguage(cursor.getString(4));
			item.setWord(cursor.getString(5));
			item.setPhonetic(cursor.getString(6));
			item.setMeaning(cursor.getString(7));
			item.setLastLearnTime(cursor.getLong(8));
			item.setReviewCount(cursor.getInt(9));
			item.setSentenceIds(cursor.getString(10));
			item.setNoNeedReview( cursor.getInt(11)>0 ? true : false);
			
			//获取typeid的实际名称
			sql = "select typename from user_newWordType where userid=? and id = ? limit 1 ";
			Cursor typeNameCursor = db.rawQuery(sql, new String[] { userId, String.valueOf(item.getTypeId()) });
			// Type 0 never matches, because autoincrement ids start at 1. Uncategorized words, and
			// words whose category row is gone, get the fallback name.
			if (typeNameCursor.moveToNext()) {
				item.setTypeName(typeNameCursor.getString(0));
			} else {
				item.setTypeName("暂无分类");
			}
			typeNameCursor.close();

			wordList.add(item);
		}
		cursor.close();
		db.close();
		
		return wordList;
	}
	
	/**
	 * 添加一条新单词到个人生词本
	 */
	public final void saveNewWord(String userId, StudyRecord record) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("userid", userId);
		// A negative type id, such as -1 from the "all" view, is stored as 0, so the word goes
		// into the uncategorized bucket.
		int typeId = record.getTypeId() < 0 ? 0 : record.getTypeId();
		values.put("typeid", typeId);
		values.put("word_id", record.getWordId());
		values.put("langs", record.getLanguage());
		values.put("word_name", record.getWord());
		values.put("word_soundmark",record.getPhonetic());
		values.put("word_explain1", record.getMeaning());

		values.put("lastlearntime", record.getLastLearnTime());
		values.put("sid", record.getSentenceIds());
		values.put("NoNeedReview", record.isNoNeedReview()?1:0);
		// When the count is 0 or less, the column is left out and takes its default of 0. Because
		// replace() deletes any existing row for this word, re-saving with a zero count resets the
		// stored count to 0.
		if (record.getReviewCount() > 0) {
			values.put("reviewcount", record.getReviewCount());
		}
		db.replace("user_newWord", null, values);
		db.close();
	}
	
	/**
	 * 新增一个单词分类
	 */
	public final void addWordType(String userId, String typeName) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("userid", userId);
		values.put("typename", typeName);
		// The unique index includes the autoincrement id, so this always adds a new row, and the
		// same name can be added twice.
		db.replace("user_newWordType", null, values);
		db.close();
	}
	
	public final int countNewWords(String userId,int typeId) {
		int count = 0;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql;
		Cursor cursor;
		if (typeId >= 0) {
			sql = "select count(*) from user_newWord where userID=? and typeid=?";
			cursor = db.rawQuery(sql, new String[] { userId, String.valueOf(typeId) });
		} else {//查询全部
			sql = "select count(*) from user_newWord where userID=?";
			cursor = db.rawQuery(sql, new String[] { userId });
		}
		while (cursor.moveToNext()) {
			count = cursor.getInt(0);
			break;
		}
		cursor.close();
		db.close();
		
		return count;
	}
	
	/**
	 * 删除一个生词本的单词
	 */
	public final void deleteNewWord(String userId, StudyRecord record) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//使用占位符  
		String delete="userid=? and word_id=?"; 
		// The unique (word_id, userid) index means at most one row is removed. Only the record's
		// word id is used.
		db.delete("user_newWord", delete, new String[]{userId, String.valueOf(record.getWordId())});
		db.close();
	}

	/**
	 * Counts only the words whose NoNeedReview flag is 0, with the same rule as countNewWords that
	 * a negative type means all words.
	 */
	public final int countNotNeedReview(String userId,int typeId) {
		int count = 0;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String sql;
		Cursor cursor;
		if (typeId >= 0) {
			sql = "select count(*) from user_newWord where userID=? and typeid=? and NoNeedReview= 0 ";
			cursor = db.rawQuery(sql, new String[] { userId, String.valueOf(typeId) });
		} else {
			sql = "select count(*) from user_newWord where userID=? and NoNeedReview= 0";
			cursor = db.rawQuery(sql, new String[] { userId });
		}
		while (cursor.moveToNext()) {
			count = cursor.getInt(0);
			break;
		}
		cursor.close();
		db.close();
		
		return count;
	}
	
	/**
	 * 删除一个生词分类
	 * @param typeId 分类ID
	 */
	public final void deleteWordType(String userId, int typeId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//将该分类下所有单词的分类设置为 暂无分类
		String sql = "update user_newWord SET typeid = 0 where userID=? and typeid=?";
		db.execSQL(sql, new String[] { userId, String.valueOf(typeId) });
		//使用占位符  
		String delete="userid=? and id=?"; 
		db.delete("user_newWordType", delete, new String[]{userId, String.valueOf(typeId)});
		db.close();
	}
}
