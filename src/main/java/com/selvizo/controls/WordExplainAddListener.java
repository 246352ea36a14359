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
		record.setWord(owner.currentWord.getLanguage());
		record.setExample(owner.currentWord.getSentenceIds());
		record.setCorrectCount(0);
		record.setLessonId(owner.currentWord.getMeaning());
		record.setWrongCount(owner.currentWord.getId());
		record.setMeaning(owner.currentWord.getPhonetic());
		record.setBookId(owner.currentWord.getWord());
		owner.wordRepository.saveNewWord(sessionId, record);
		// 事件变更
		if(owner.externalAddListener != null)
			owner.externalAddListener.onClick(v);
	}
	
	final WordExplain owner;
}
