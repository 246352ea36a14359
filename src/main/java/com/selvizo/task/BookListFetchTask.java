/*
 * Syncs the book catalogue for every known language code from the server into the local book
 * table. For each language it sends the sync time stored in the update log, saves any returned
 * books, then records a new sync time under that language's key. The result is -1 if any step
 * throws, 2 if at least one language returned a book list, otherwise 1.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.common.DateUtil;
import com.selvizo.common.NetUtil;
import com.selvizo.database.BookStore;
import com.selvizo.database.LanguageRepository;
import com.selvizo.database.UpdateLogDao;
import com.selvizo.model.LessonProgress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//更新书本列表异步任务
public class BookListFetchTask extends AsyncTask {
	private Context context;

	public BookListFetchTask(Context context) {
		this.context = context;
	}

	private Integer fetchBookList() {// 从网络获取更新数据
		int returnValue = -1;
		try {
			LanguageRepository languages = new LanguageRepository(context);
			UpdateLogDao dao = new UpdateLogDao(context);
			returnValue = 1;
			// Each language has its own log key, such as "langs=en", so the sync times are tracked
			// separately.
			for (String lang : (List<String>) LanguageRepository.getLanguageCodes()) {
				String optionId = "langs=" + lang;
				long lastUpdateTime = dao.getLastUpdateTime(
						dao.bookListTable, optionId);

				String requestData = "client_version=1.0&mobile_time="
						+ lastUpdateTime + "&langs=" + lang;
				String url = "/services/GetBook.php";
				JSONObject result = NetUtil.postForJson(requestData, url,
						context);

				// 解析返回,ret==1时解析并保存返回的数据
				int ret = result.getInt("ret");
				// Any positive ret counts as success and advances the sync time; only ret == 1
				// carries a book_list to save.
				if (ret > 0) {
					Log.d("updateBookList", "获取书本单元列表更新数据成功!ret=" + ret);
					// Device time is the fallback when the response has no server_time.
					long newUpdateTime = DateUtil.getCurrentTime();
					if (result.has("server_time"))
						newUpdateTime = result.getLong("server_time");
					if (ret == 1) {
						JSONArray bookArray = result.getJSONArray("book_list");

						int totalItems = bookArray.length();
						BookStore bkStrore = new BookStore(context);
						for (int i = 0; i < totalItems; i++) {
							JSONObject jo = bookArray.getJSONObject(i);
							LessonProgress bk = new LessonProgress();
							bk.setBookId(jo.getInt("book_id"));// 书本ID
							bk.setBookName(jo.getString("book_name"));// 书本名称
							bk.setLanguage(jo.getString("langs"));// 单词或句子的语言
							bk.setUnitCount(jo.getInt("unit_num"));// 书本单元总数
							bk.setWordCount(jo.getInt("word_num"));// 书本总单词数
							bk.setLessonName(jo.getString("detail"));// 书本简介

							bkStrore.saveBook(bk);// 将书本数据保存至数据库

						}

						this.onProgressUpdate(new Integer[]{totalItems});

						// Once set, 2 is kept through the remaining languages.
						returnValue = 2;
					}
					// The update time is logged after the list is parsed, so a parse failure
					// leaves it and those books are requested again.
					dao.saveUpdateLog(dao.bookListTable, optionId,
							newUpdateTime);
				}
			}

		} catch (Exception e) {
			// An exception stops the loop, so later languages are skipped while books already
			// saved stay in the database.
			e.printStackTrace();
			returnValue = -1;
		}
		return returnValue;

	}

	// 耗时工作,在doInBackground中执行
	@Override
	protected Object doInBackground(Object... params) {
		return fetchBookList();
	}

}
