/*
 * Syncs the unit list of one book, passed as the first string parameter, from the server into the
 * local unit table. It sends the last sync time logged for that book, saves every returned unit,
 * and then logs the new sync time. It returns 2 when units were saved, 1 when the server reported
 * nothing new, and -1 on any exception.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.common.DateUtil;
import com.selvizo.common.NetUtil;
import com.selvizo.database.BookUnitStore;
import com.selvizo.database.UpdateLogDao;
import com.selvizo.model.Settings;

import org.json.JSONArray;
import org.json.JSONObject;

//更新书本单元列表异步任务
public class BookUnitFetchTask extends AsyncTask {
	private Context context;

	public BookUnitFetchTask(Context context) {
		this.context = context;
	}

	private Integer fetchBookUnits(String... params) {// 从网络获取更新数据
		int returnValue = 1;
		try {
			int book_id = Integer.parseInt(params[0].toString());
			UpdateLogDao dao = new UpdateLogDao(context);
			// The log key is per book, for example "book_id=7" for book 7.
			String optionId = "book_id=" + book_id;
			long lastUpdateTime = dao.getLastUpdateTime(
					dao.bookUnitTable, optionId);

			String requestData = "client_version=1.0&mobile_time="
					+ lastUpdateTime + "&book_id=" + book_id;
			String url = "/services/GetBookUnit.php";
			JSONObject result = NetUtil.postForJson(requestData, url,
					context);

			// 解析返回,ret==1时解析并保存返回的数据
			int ret = result.getInt("ret");
			// A ret of 0 or below leaves the result at 1 and does not touch the update log.
			if (ret > 0) {
				Log.d("updateUnit", "获取书本列表更新数据成功!ret=" + ret);
				long newUpdateTime = DateUtil.getCurrentTime();
				if (result.has("server_time"))
					newUpdateTime = result.getLong("server_time");
				if (ret == 1) {
					JSONArray bookArray = result.getJSONArray("word_unit");

					int totalItems = bookArray.length();
					BookUnitStore bkUnitStrore = new BookUnitStore(context);
					for (int i = 0; i < totalItems; i++) {
						JSONObject jo = bookArray.getJSONObject(i);
						Settings bkUnit = new Settings();
						// The book ID comes from the request, not the response, so every saved
						// unit belongs to the requested book.
						bkUnit.setBookId(book_id);//符合映射表中书本bookId字段
						bkUnit.setUnitName(jo.getString("unit_title"));// 单元简介
						bkUnit.setUnitId(jo.getInt("unit_id"));// 单元ID，配合book_id组成联合主键
						bkUnit.setWordCount(jo.getInt("unit_word_num"));// 单元总单词数
						bkUnit.setUnitIndex(jo.getInt("unit_index"));// 单元排序序号

						bkUnitStrore.saveUnit(bkUnit);// 将单元数据保存至数据库

					}

					returnValue = 2;
				}
				// Logged after parsing the units, so a failed parse leaves the timestamp and those
				// units are requested again.
				dao.saveUpdateLog(dao.bookUnitTable, optionId,
						newUpdateTime);
			}
		} catch (Exception e) {
			e.printStackTrace();
			returnValue = -1;
		}
		return returnValue;

	}

	// 耗时工作,在doInBackground中执行
	@Override
	protected Object doInBackground(Object... params) {
		return fetchBookUnits((String[]) params);
	}

}
