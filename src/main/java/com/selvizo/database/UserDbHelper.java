/*
 * Defines the schema of the userdata database, which each DAO here opens through its own instance
 * of this helper. onCreate creates eight tables and seven unique indexes. Those indexes are what
 * make the DAOs' replace() calls overwrite a matching row instead of adding a duplicate. onUpgrade
 * drops every table and runs onCreate again, so an upgrade discards all stored user data.
 */
package com.selvizo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

final public class UserDbHelper extends DatabaseOpenHelper{
	
	private static int dbVersion = 1;  
	
	private static String dbName = "userdata";
	
	public UserDbHelper(Context context) {  
        super(context, dbName, dbVersion);  
    }
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// 用户账号表
		String sql = "CREATE TABLE IF NOT EXISTS user_acount (userID text not null, userName text primary key, userPwd text not null);";
		// Every statement uses IF NOT EXISTS, so running onCreate on a database that already has
		// these objects leaves them as they are.
		db.execSQL(sql);
		// 更新日志表
		sql = "CREATE TABLE IF NOT EXISTS user_updateLog (id INTEGER primary key autoincrement,updateType text not null, updateParam text, updateTime INTEGER not null);";
		db.execSQL(sql);
		// 用户配置
		sql = "CREATE TABLE IF NOT EXISTS user_Config (userID text primary key ,langs CHAR,bookid INTEGER);";
		db.execSQL(sql);
		sql = "CREATE TABLE IF NOT EXISTS [user_bookunit] (id INTEGER primary key autoincrement,userid CHAR,bookid INTEGER,unitid INTEGER,isfinished INTEGER);";
		db.execSQL(sql);
		sql = "CREATE TABLE IF NOT EXISTS [user_bookItem] (id INTEGER primary key autoincrement,userid CHAR,bookid INTEGER,unitid INTEGER,word_id INTEGER,lastlearntime INTEGER,rightcount INTEGER,wrongcount INTEGER);";
		db.execSQL(sql);
		sql = "CREATE TABLE IF NOT EXISTS [user_newWordType] (id INTEGER primary key autoincrement,userid CHAR,typename CHAR);";
		db.execSQL(sql);
		// This column order fixes the cursor indices used in NewWordDao.getNewWords. reviewcount
		// and NoNeedReview default to 0 when a write leaves them out.
		sql = "CREATE TABLE IF NOT EXISTS [user_newWord] (id INTEGER primary key autoincrement,userid CHAR,typeid INTEGER,word_id INTEGER,langs CHAR,word_name CHAR,word_soundmark CHAR,word_explain1 CHAR,lastlearntime INTEGER,reviewcount INTEGER DEFAULT 0,sid CHAR,NoNeedReview INTEGER DEFAULT 0);";
		db.execSQL(sql);
		sql = "CREATE TABLE IF NOT EXISTS [user_searchWord] (userid CHAR,word_id INTEGER,wordname CHAR);";
		// user_searchWord has no declared key, so its rows keep the implicit rowid that
		// SearchWordDao sorts on.
		db.execSQL(sql);
		
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_acountIndex] ON [user_acount] ([userName],[userID])";
		db.execSQL(sql);
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_ConfigIndex] ON [user_Config] ([userID])";
		db.execSQL(sql);
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_bookunitIndex] ON [user_bookunit] ([userid],[bookid],[unitid])";
		db.execSQL(sql);
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_bookitemIndex] ON [user_bookItem] ([userid],[bookid],[unitid],[word_id])";
		db.execSQL(sql);
		// Because id alone is already unique, this index never rejects or replaces a row of
		// user_newWordType.
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_newWordTypeIndex] ON [user_newWordType] ([id],[userid])";
		db.execSQL(sql);
		// This index makes saving a word that is already in a user's notebook replace the old row.
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_newWordIndex] ON [user_newWord] ([word_id],[userid])";
		db.execSQL(sql);
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS [user_searchWordIndex] ON [user_searchWord] ([word_id],[userid])";
		db.execSQL(sql);
	}
	
	@Override
	public final void onUpgrade(SQLiteDatabase db) {
		// Dropping a table also drops its indexes, so onCreate can rebuild both.
		String sql = "DROP TABLE IF EXISTS user_acount";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_updateLog";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_Config";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_bookunit";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_bookItem";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_newWordType";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_newWord";
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS user_searchWord";
		db.execSQL(sql);
		
		this.onCreate(db);
	}
}
