/*
 * Reads and writes the dictionary database: words in t_dict and their example sentences in
 * t_sentence. getWord looks up one word by id, decodes its stored text fields with
 * NetUtil.decodeText and loads its sentences through the ids held in the word's sid column.
 * saveWords and saveSentences each write a whole batch in one transaction, and searchWords gives a
 * cursor for prefix search.
 */
package com.selvizo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selvizo.common.NetUtil;
import com.selvizo.model.BookInfo;
import com.selvizo.model.WordEntry;

import java.util.ArrayList;
import java.util.List;

public final class WordStore {

	private Context context;
	private DictDatabase dictDatabase;

	public WordStore(Context context) {
		this.context = context;
		dictDatabase = new DictDatabase(context);
	}

	/**
	 * ids is a comma-separated list. For "3, 7" the pieces are trimmed to "3" and "7" and the
	 * query gets "?,?", so each id is bound as a parameter. Sentences come back in SQLite's row
	 * order, and unknown ids are simply absent.
	 */
	private List getSentences(String ids) {
		List sentences = new ArrayList();

		String[] idArgs = ids.split(",");
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < idArgs.length; i++) {
			idArgs[i] = idArgs[i].trim();
			if (i > 0) {
				placeholders.append(',');
			}
			placeholders.append('?');
		}

		SQLiteDatabase db = dictDatabase.getReadableDatabase();
		Cursor items = db.rawQuery(
				"select * from t_sentence where s_id in (" + placeholders + ")", idArgs);
		while (items.moveToNext()) {
			WordEntry entry = new WordEntry();

			entry.setId(items.getInt(1));
			String value = items.getString(2);
			// Null and empty values are stored as they are; only non-empty text is decoded. The
			// same rule holds for the translation and audio URL below.
			if (value != null && value.length() > 0) {
				value = NetUtil.decodeText(value);
			}
			entry.setSentence(value);
			value = items.getString(3);
			if (value != null && value.length() > 0) {
				value = NetUtil.decodeText(value);
			}
			entry.setTranslation(value);

			value = items.getString(4);
			if (value != null && value.length() > 0) {
				value = NetUtil.decodeText(value);
			}
			entry.setAudioUrl(value);

			// The language code is not decoded.
			entry.setLanguage(items.getString(5));

			sentences.add(entry);
		}

		items.close();
		db.close();

		return sentences;

	}

	public final Cursor searchWords(String word) {
		SQLiteDatabase db = dictDatabase.getReadableDatabase();

		// Aliasing id as _id provides the column Android's CursorAdapter requires. The prefix
		// match with its limit returns at most 10 words that start with the given text, and any
		// "%" or "_" inside word also acts as a wildcard.
		Cursor cursor = db.rawQuery(
				"select id AS _id ,word_name,word_id  from t_dict "
						+ "where word_name like ? " + "limit 10",
				new String[] { word + "%" });
		// The cursor stays open, and the caller must close it.
		return cursor;
	}

	public final BookInfo getWord(int wordId) {
		BookInfo word = null;
		SQLiteDatabase db = dictDatabase.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select * from t_dict where word_id = ? ",
				new String[] { String.valueOf(wordId) });
		// Null is returned when no row has this word_id; the unique index rules out a second
		// match.
		if (cursor.moveToNext()) {
			word = new BookInfo();
			word.setId(cursor.getInt(1));
			String text = cursor.getString(2);

			// The raw sid text is kept on the word, while the copy passed through
			// stripTrailingSlash below is used only to look up sentences.
			word.setSentenceIds(text);

			List sentences = new ArrayList();
			// A word without sid text gets an empty sentence list, not null.
			if (text != null && text.length() > 0) {
				text = NetUtil.stripTrailingSlash(text, "|");
				sentences = getSentences(text);
			}
			word.setSentences(sentences);
			word.setWord(cursor.getString(3));
			word.setPhonetic(cursor.getString(4));
			text = cursor.getString(5);
			if (text != null && text.length() > 0) {
				text = NetUtil.decodeText(text);
			}
			word.setMeaning(text);

			text = cursor.getString(6);
			if (text != null && text.length() > 0) {
				text = NetUtil.decodeText(text);
			}
			word.setSecondMeaning(text);

			text = cursor.getString(7);
			if (text != null && text.length() > 0) {
				text = NetUtil.decodeText(text);
			}
			word.setAudioUrl(text);

			// langs is read as stored, without decoding.
			word.setLanguage(cursor.getString(8));
		}
		cursor.close();
		db.close();

		return word;
	}

	public final void saveWords(List wordInfos) {
		Log.d("updateBatchWord", "updateBatchWord");
		SQLiteDatabase db = dictDatabase.getWritableDatabase();
		// One ContentValues is reused for every word. Each iteration sets all eight columns, so
		// nothing carries over from the previous word.
		ContentValues values = new ContentValues();
		// 开始写入
		db.beginTransaction();
		for (BookInfo info : (List<BookInfo>) wordInfos) {
			values.put("word_id", info.getId());
			values.put("sid", info.getSentenceIds());
			values.put("word_name", info.getWord());
			Log.d("word_name", info.getWord() + "");
			values.put("word_soundmark", info.getPhonetic());
			values.put("word_explain1", info.getMeaning());
			values.put("word_explain2", info.getSecondMeaning());
			values.put("word_audio_url", info.getAudioUrl());
			values.put("langs", info.getLanguage());
			// A word whose word_id is already stored replaces the old row.
			db.replace("t_dict", null, values);
		}
		// All rows commit together when endTransaction runs after this mark.
		db.setTransactionSuccessful();
		db.endTransaction();
		Log.d("updateBatchWord", "hassetTransactionSuccessfulNext");
		db.close();

	}

	public final boolean hasWords() {
		boolean flag = false;
		SQLiteDatabase db = dictDatabase.getReadableDatabase();
		Cursor cur = db.rawQuery("select * from t_dict LIMIT 1",
				new String[0]);
		// True when the dictionary holds any word.
		if (cur.moveToNext())
			flag = true;
		cur.close();
		db.close();
		return flag;
	}

	public final void saveSentences(List sentenceInfos) {
		Log.d("updateSentence", "updateSentence");
		SQLiteDatabase db = dictDatabase.getWritableDatabase();
		ContentValues values = new ContentValues();
		// 开始写入
		db.beginTransaction();
		for (WordEntry info : (List<WordEntry>) sentenceInfos) {
			values.put("s_id", info.getId());
			Log.d("s_id", info.getId() + "");
			values.put("sentence", info.getSentence());
			values.put("sentence_tran", info.getTranslation());
			values.put("audio_url", info.getAudioUrl());
			values.put("langs", info.getLanguage());
			// A sentence whose s_id is already stored replaces the old row, and the whole batch
			// commits together below.
			db.replace("t_sentence", null, values);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		Log.d("updateSentence", "hassetTransactionSuccessfulNext");
		db.close();
	}

}
