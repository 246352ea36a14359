package com.selvizo.controls;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.selvizo.model.StudyRecord;

final class WordExplainAddListener implements View.OnClickListener {

	WordExplainAddListener(WordExplain wordExplain) {
		owner = wordExplain;
	}

	public void onClick(View v) {
		String sessionId;
		SharedPreferences sharePrefer = owner.context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
		// 获取学习用户id
		sessionId = sharePrefer.getString("userid", "0");
		// 加入到新词本
		StudyRecord record = new StudyRecord();
		// Copies BookInfo fields into StudyRecord fields that have different names; this pairing
		// must match how NewWordDao reads saved words back.
		record.setWord(owner.currentWord.getDescription());
		record.setExample(owner.currentWord.getTitle());
		record.setCorrectCount(0);
		record.setLessonId(owner.currentWord.getPublisher());
		record.setWrongCount(owner.currentWord.getId());
		record.setMeaning(owner.currentWord.getCover());
		record.setBookId(owner.currentWord.getAuthor());
		owner.wordRepository.saveNewWord(sessionId, record);
		// 事件变更
		if(owner.externalAddListener != null)
			owner.externalAddListener.onClick(v);
	}
	
	final WordExplain owner;
}
