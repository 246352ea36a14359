/*
 * Defines the schema of the local book catalogue database, opened through DatabaseOpenHelper under
 * the name "bookdata": books, their units, and the word ids listed in each unit. Each table has a
 * unique index, so the stores' replace calls overwrite a row with the same key instead of adding a
 * duplicate.
 */
package com.selvizo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class BookDatabase extends DatabaseOpenHelper {

  private static String DB_NAME = "bookdata";
  /**
   * DatabaseOpenHelper compares this with the version stored in the file, and a file at any other
   * non-zero version goes through onUpgrade.
   */
  private static int DB_VERSION = 2;

  public BookDatabase(Context context) {
    super(context, DB_NAME, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS [t_Books] "
        + "(id INTEGER primary key autoincrement," + "bookid INTEGER," + "bookname CHAR,"
        + "unitnum INTEGER," + "wordsnum INTEGER," + "langs CHAR," + "userID CHAR,"
        + "bookDesc CHAR)");
    db.execSQL("CREATE TABLE IF NOT EXISTS [t_BookUnit] " + "(id  INTEGER primary key autoincrement,"
        + "bookid INTEGER," + "unitid INTEGER," + "wordsNum INTEGER," + "unitName CHAR,"
        + "unitindex INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS [t_BookItem] " + "(id  INTEGER primary key autoincrement,"
        + "bookid INTEGER," + "unitid INTEGER," + "word_id INTEGER)");

    // A second save of the same bookid and langs pair replaces the earlier row instead of failing.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS [t_BooksIndex] "
        + "ON [t_Books] ([bookid],[langs])");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS [t_BookUnitIndex] "
        + "ON [t_BookUnit] ([bookid],[unitid])");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS [t_BookItemIndex] "
        + "ON [t_BookItem] ([bookid],[unitid],[word_id])");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db) {
    // Only t_Books is dropped, and onCreate's IF NOT EXISTS then leaves t_BookUnit and t_BookItem
    // with their rows as they were. A version 1 file therefore keeps its units and items but loses
    // its books.
    db.execSQL("DROP TABLE IF EXISTS t_Books");
    onCreate(db);
  }
}
