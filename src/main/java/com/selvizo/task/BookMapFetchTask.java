/*
 * Fetches the word list of one book unit from the server and stores each word-to-unit link
 * locally. The caller passes language, book ID and a mode; the mode decides which single unit, if
 * any, lacks stored items and needs fetching. The server returns the word IDs as one
 * comma-separated string.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.selvizo.common.NetUtil;
import com.selvizo.database.BookItemStore;
import com.selvizo.database.BookUnitDao;
import com.selvizo.database.BookUnitStore;
import com.selvizo.model.CounterStats;
import com.selvizo.model.PlayState;
import com.selvizo.model.Settings;

import org.json.JSONObject;

//更新书本单元与单词映射表异步任务
public class BookMapFetchTask extends AsyncTask {
	private Context context;

	// 初始化时传入Context对象,用来获取上下文信息
	public BookMapFetchTask(Context context) {
		this.context = context;
	}

	private Integer fetchBookMap(String... params) {// 从网络获取更新数据

		// params[0]：书本语言
		// params[1]：书本ID
		// params[2]: 模式，0,从当前播放单元获取新数据;!0,从全部更新单元中获取新数据

		/*
		 * return 1 表明没有更新数据 return 2 表明获取了一些新数据，并且插入到数据库中 return -1 表明出错
		 * 执行注意事项：如果新单元已经在单元单词映射表中了，就不去服务器上查。。
		 * 但是有一种情况，如果单元更新了，但是更新的内容不是新加了单词，这样单元单词映射表里有那个单元的数据了，但是内容不是最新的
		 * 所以这里的处理是比较粗的。
		 */
		int returnValue = -1;
		try {
			String book_language = params[0];
			int book_id = Integer.parseInt(params[1]);
			int updateMode = Integer.parseInt(params[2]);
			List<Integer> updateUnitList = new ArrayList<Integer>();// 要去服务器上更新映射关系的单元id
			BookUnitDao bkUnitdao = new BookUnitDao(context);
			BookItemStore bkItemStore = new BookItemStore(context);
			// May return null; both branches check it.
			PlayState currentUnit = bkUnitdao.findUnfinishedUnit(
					book_language, book_id);

			// Walks the units in the order the store returns them and stops at the first unit with
			// no stored items, so at most one unit is queued. It also stops at a stored unit whose
			// ID is past the unfinished unit: with units 1, 2, 3 all stored and unit 1 unfinished,
			// unit 2 ends the loop and nothing is fetched.
			if (updateMode != 0) {
				BookUnitStore bkUnitStore = new BookUnitStore(context);
				List<Settings> bookUnits = bkUnitStore.getUnitsWithProgress(
						book_language, book_id);
				for (Settings unit : bookUnits) {
					int unitId = unit.getUnitId();
					if (bkItemStore.hasItems(book_id, unitId) == false) {
						updateUnitList.add(unit.getUnitId());
						break;
					} else {
						if (currentUnit != null && unitId > currentUnit.getUnitId()) {
							break;
						}
					}
				}
			} else {
				// Mode 0 checks only the unfinished unit and queues nothing when none is found.
				if (currentUnit != null) {
					if (bkItemStore.hasItems(book_id, currentUnit.getUnitId()) == false) {
						updateUnitList.add(currentUnit.getUnitId());
					}
				}
			}

			returnValue = 1;
			for (int unitId : updateUnitList) {
				// mobile_time is a fixed value here, and no update log is read or written for this
				// data.
				String requestData = "client_version=1.0&mobile_time="
						+ String.valueOf(1337136560L) + "&book_id="
						+ book_id + "&unit=" + unitId;
				String url = "/services/GetBookMap.php";
				JSONObject result = NetUtil.postForJson(requestData, url,
						context);

				// 解析返回,ret==1时解析并保存返回的数据
				int ret = result.getInt("ret");
				if (ret > 0) {
					Log.d("updateBookItem", "获取书本映射表更新数据成功!ret=" + ret);
					if (ret == 1) {

						String words = result.getString("word_list");
						String[] wordIds = words.split(",");
						for (String wordIdStr : wordIds) {
							// Empty pieces are skipped, so "12,,15," yields IDs 12 and 15; a
							// non-numeric piece throws and ends the task with -1, keeping links
							// already saved.
							if (wordIdStr.length() > 0) {
								int wordId = Integer.parseInt(wordIdStr);

								CounterStats bookItem = new CounterStats();
								bookItem.setBookId(book_id);
								bookItem.setUnitId(unitId);
								bookItem.setWordId(wordId);

								bkItemStore.saveBookItem(bookItem);// 将书本-单词映射结果保存至数据库

							}
						}

						returnValue = 2;
					}
				}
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
		return fetchBookMap((String[]) params);
	}
}
