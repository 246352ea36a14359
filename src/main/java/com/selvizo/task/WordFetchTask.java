/*
 * Downloads the base entry for one word ID, including its sentence IDs, meanings and audio path,
 * and stores the returned words in one batch. It returns 2 when words were saved, 1 for any other
 * reply, and -1 on any exception.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.selvizo.common.NetUtil;
import com.selvizo.database.WordStore;
import com.selvizo.model.BookInfo;

import org.json.JSONArray;
import org.json.JSONObject;

//获取基础单词信息的异步任务
public class WordFetchTask extends AsyncTask {
	private Context context;
	/**
	 * Set from the first parameter when the task runs, so the requested ID stays readable on the
	 * task afterwards.
	 */
	protected String word_id;

	public WordFetchTask(Context context) {
		this.context = context;
	}

	private Integer fetchWord(String... params) {// 从网络获取更新数据
		// params
		// 分别为word_id
		int returnValue = 1;
		try {
			word_id = params[0];

			String requestData = "client_version=1.0&word_id=" + word_id;
			String url = "/services/GetBaseWord.php";
			JSONObject result = NetUtil.postForJson(requestData, url, context);

			// 解析返回,ret==1时解析并保存返回的数据
			int ret = result.getInt("ret");
			if (ret > 0) {
				Log.d("updateBookList", "获取基础单词信息成功!ret=" + ret);
				Log.d("updateBookList", result.toString());
				if (ret == 1) {
					JSONArray bookArray = result.getJSONArray("word_list");
					int totalItems = bookArray.length();
					WordStore wdStrore = new WordStore(context);
					List<BookInfo> words = new ArrayList<BookInfo>();
					// Every word is parsed before saveWords runs, so one element missing a field
					// throws and nothing from this reply is stored.
					for (int i = 0; i < totalItems; i++) {
						JSONObject jo = bookArray.getJSONObject(i);

						BookInfo bk = new BookInfo();
						bk.setId(jo.getInt("word_id"));// 单词id
						// The sid value is kept as one raw string; it is not split here.
						bk.setSentenceIds(jo.getString("sid"));// 本地音频库id
						bk.setWord(jo.getString("word_name"));// 单词
						bk.setPhonetic(jo.getString("word_soundmark"));// 音标
						bk.setMeaning(jo.getString("word_explain1"));// 释义
						bk.setSecondMeaning(jo.getString("word_explain2"));// 释义2
						bk.setAudioUrl(jo.getString("word_audio_url"));// 单词音频路径
						bk.setLanguage(jo.getString("langs"));// 单词所属语言
						words.add(bk);
					}

					wdStrore.saveWords(words);
					returnValue = 2;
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
		return fetchWord((String[]) params);
	}
}
