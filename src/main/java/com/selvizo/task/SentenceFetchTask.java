/*
 * Downloads the example sentences for one word ID and stores them locally in a single batch. It
 * returns 2 when sentences were saved, 1 for any other reply, and -1 on any exception.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.selvizo.common.NetUtil;
import com.selvizo.database.WordStore;
import com.selvizo.model.WordEntry;

import org.json.JSONArray;
import org.json.JSONObject;

//获取基础例句信息的异步任务
public class SentenceFetchTask extends AsyncTask {
	private Context context;

	public SentenceFetchTask(Context context) {
		this.context = context;
	}

	private Integer fetchSentences(String... params) {// 从网络获取更新数据
		// params
		// 分别为word_id
		int returnValue = 1;
		try {
			String word_id = params[0];

			// Only the word ID is sent; unlike the sync tasks, no sync time is sent or logged.
			String requestData = "client_version=1.0&word_id=" + word_id;
			String url = "/services/GetBaseSentence.php";
			JSONObject result = NetUtil.postForJson(requestData, url, context);

			// 解析返回,ret==1时解析并保存返回的数据
			int ret = result.getInt("ret");
			// A ret of 0 or below leaves the initial 1, the same result as a positive reply
			// without a list.
			if (ret > 0) {
				Log.d("updateBookList", "获取基础例句信息成功!ret=" + ret);
				if (ret == 1) {
					JSONArray sentenceArray = result.getJSONArray("sentence_list");
					int totalItems = sentenceArray.length();
					WordStore wdStrore = new WordStore(context);
					// All sentences are parsed before anything is saved, so a missing field in any
					// element throws and none of them are stored.
					List<WordEntry> sentences = new ArrayList<WordEntry>();
					for (int i = 0; i < totalItems; i++) {
						JSONObject jo = sentenceArray.getJSONObject(i);

						WordEntry wd = new WordEntry();
						wd.setId(jo.getInt("sid"));// 例句id
						wd.setSentence(jo.getString("sentence"));// 例句内容
						wd.setTranslation(jo.getString("sentence_tran"));// 例句翻译
						wd.setAudioUrl(jo.getString("audio_url"));// 本地音频储存目录
						wd.setLanguage(jo.getString("langs"));// 例句所属语言
						sentences.add(wd);
					}

					wdStrore.saveSentences(sentences);
					returnValue = 2;
				}
				else
				{
					returnValue=1;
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
		return fetchSentences((String[]) params);
	}
}
