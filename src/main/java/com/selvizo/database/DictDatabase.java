/*
 * Defines the dictionary database "dict": words in t_dict and example sentences in t_sentence,
 * each with a langs column. Unique indexes on word_id and s_id let WordStore's replace calls
 * overwrite entries by their ids.
 */
package com.selvizo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DictDatabase extends DatabaseOpenHelper {

	private static String DB_NAME = "dict";
	private static int DB_VERSION = 1;

	public DictDatabase(Context context) {
		super(context, DB_NAME, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Columns by position are 1 word_id, 2 sid (the sentence id text WordStore parses), 3
		// word_name, 4 word_soundmark, 5 and 6 the two explanations, 7 word_audio_url and 8 langs.
		db.execSQL("CREATE TABLE IF NOT EXISTS [t_dict] "
				+ "(id INTEGER primary key autoincrement," + "word_id INTEGER,"
				+ "sid CHAR," + "word_name CHAR," + "word_soundmark CHAR,"
				+ "word_explain1 CHAR," + "word_explain2 CHAR,"
				+ "word_audio_url CHAR," + "langs CHAR)");
		db.execSQL("CREATE TABLE IF NOT EXISTS [t_sentence] "
				+ "(id  INTEGER primary key autoincrement,"
				+ "s_id INTEGER," + "sentence CHAR," + "sentence_tran CHAR,"
				+ "audio_url CHAR," + "langs CHAR)");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS [t_dictIndex] "
				+ "ON [t_dict] ([word_id])");
		db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS [t_sentenceIndex] "
				+ "ON [t_sentence] ([s_id])");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db) {
		// Both tables are dropped and rebuilt empty, so an upgrade discards every stored word and
		// sentence.
		db.execSQL("DROP TABLE IF EXISTS t_dict");
		db.execSQL("DROP TABLE IF EXISTS t_sentence");
		onCreate(db);
	}
}
