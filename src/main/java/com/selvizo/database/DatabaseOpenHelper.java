/*
 * Opens, creates and upgrades a named SQLite database kept as a file on external storage, and
 * caches one open handle per helper instance. Subclasses supply onCreate and onUpgrade, and
 * getWritableDatabase runs one of them inside a transaction whenever the stored version differs
 * from the one passed to the constructor. getReadableDatabase reuses any open handle; otherwise it
 * goes through getWritableDatabase and falls back to a read-only open when that throws
 * SQLiteException.
 */
package com.selvizo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public abstract class DatabaseOpenHelper {

	private static final String TAG = DatabaseOpenHelper.class.getSimpleName();

	private final Context context;
	private final String databaseName;
	private final SQLiteDatabase.CursorFactory cursorFactory;
	private final int version;
	private SQLiteDatabase database = null;
	/**
	 * Set while a database is being opened, so that a nested get...Database call from onCreate or
	 * onUpgrade fails at once instead of recursing.
	 */
	private boolean isInitializing = false;

	public DatabaseOpenHelper(Context context, String name, int version) {
		// Zero is reserved, because a stored version of 0 marks a freshly created file.
		if (version < 1)
			throw new IllegalArgumentException("Version must be >= 1, was "
					+ version);
		this.context = context;
		databaseName = name;
		cursorFactory = null;
		this.version = version;
	}

	private static File getDatabaseFile(String databaseName) {

		String str = Environment.getExternalStorageDirectory() + "";
		Log.d("getDatabasePath", "<===============================");
		Log.d("str", str);
		Log.d("name", databaseName);
		Log.d("getDatabasePath", "===============================>");
		File desDir = new File(str + "/.Suxue/");
		// The directory and an empty file are created before opening. An IOException is only
		// printed, and the path is returned anyway. SQLite treats an empty file as a new database
		// with version 0, which leads to onCreate.
		desDir.mkdirs();
		File f = new File(str + "/.Suxue/", databaseName);
		if (!f.exists())
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		return f;
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db);

	public synchronized SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase db = null;
		// A read-only cached handle is not reused here; a new writable one is opened and replaces
		// it below.
		if (this.database != null && this.database.isOpen()
				&& (!this.database.isReadOnly())) {
			db = this.database;
		} else {
			if (this.isInitializing)
				throw new IllegalStateException(
						"getWritableDatabase called recursively");
			try {
				this.isInitializing = true;

				if (databaseName == null) {
					// A null name gives an in-memory database that is not stored in any file.
					db = SQLiteDatabase.create(null);
				} else {
					db = SQLiteDatabase.openOrCreateDatabase(getDatabaseFile(
							databaseName).getPath(), cursorFactory);
				}

				int ver = db.getVersion();
				// Example: BookDatabase asks for version 2. A new file reads 0 and gets onCreate,
				// a file at 1 gets onUpgrade, and both end at 2.
				if (ver != version) {// 如果数据库的版本，与用户设定的不一致
					db.beginTransaction();// 开始执行
					try {
						if (ver == 0) {// 如果版本号为0，说明是第一次使用
							onCreate(db);// 就调用创建的抽象方法．用户重写即可．
						} else {
							onUpgrade(db);
							int version = this.version;
						}
						// The version is set inside the same transaction. A failing onCreate or
						// onUpgrade therefore rolls back both the schema change and the version,
						// and the next open tries again.
						db.setVersion(version);// 重写完之后,完成升级
						db.setTransactionSuccessful();// 标志成功
					} finally {
						db.endTransaction(); // 标志提交事务
					}
				}
			} catch (Throwable eee) {
				// Any failure resets the flag and closes the partly opened handle before
				// rethrowing, which leaves the cached handle unchanged.
				this.isInitializing = false;
				if (db != null)
					db.close();
				throw eee;
			}
			this.isInitializing = false;
			// The previous handle, either read-only or already closed, is replaced by the new one.
			if (this.database != null) {
				try {
					this.database.close();
				} catch (Exception e) {
				}
			}
			this.database = db;
		}
		return db;
	}

	public synchronized SQLiteDatabase getReadableDatabase() {
		SQLiteDatabase db = null;
		// Unlike the writable path, this one accepts a read-only handle.
		if (this.database != null && this.database.isOpen()) {
			db = this.database;
		} else {
			if (this.isInitializing)
				throw new IllegalStateException(
						"getReadableDatabase called recursively");

			try {
				db = getWritableDatabase();
				// 第一次使用时在这里创建并打开，需要写逻辑的部分由子类重写抽象方法．
			} catch (SQLiteException e) {

				if (databaseName == null) {// 如果数据库的名字为空,则抛出
					throw e;
				}
				// 开始准备打开数据库
				Log.e(TAG, "Couldn't open " + databaseName
						+ " for writing (will try read-only):", e);
				SQLiteDatabase temp = null;
				try {
					this.isInitializing = true;
					// The read-only fallback cannot run onCreate or onUpgrade, so a file whose
					// version differs from the wanted one throws instead of being opened.
					String path = getDatabaseFile(databaseName).getPath();
					// 先得到数据库的路径．
					temp = SQLiteDatabase.openDatabase(path, cursorFactory,
							SQLiteDatabase.OPEN_READONLY);
					// 以只读方式打开数据库．
					if (temp.getVersion() != version) {
						// 判断数据库版本与当前想要的版本是否一样．不一样的话，抛出错误！
						throw new SQLiteException(
								"Can't upgrade read-only database from version "
										+ temp.getVersion() + " to " + version
										+ ": " + path);
					}
					Log.w(TAG, "Opened " + databaseName + " in read-only mode");
					this.database = temp;
					// 只读打开成功。
					return this.database;
				} finally {
					this.isInitializing = false;
					// The read-only handle is closed only when it was not kept, that is, when the
					// version check threw.
					if ((temp != null) && (temp != this.database))
						temp.close();
				}
			}
		}
		return db;
	}

}
