/*
 * Saves the card's current word as a new word for the user whose id is stored in the userInfo
 * preferences. It then passes the click on to the card's external listener, if one is set.
 */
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
		// Copies the word's fields into a fresh record one by one; the type id is always 0.
		record.setLanguage(owner.currentWord.getLanguage());
		record.setSentenceIds(owner.currentWord.getSentenceIds());
		record.setTypeId(0);
		record.setMeaning(owner.currentWord.getMeaning());
		record.setWordId(owner.currentWord.getId());
		record.setPhonetic(owner.currentWord.getPhonetic());
		record.setWord(owner.currentWord.getWord());
		owner.wordRepository.saveNewWord(sessionId, record);
		// 事件变更
		if(owner.externalAddListener != null)
			owner.externalAddListener.onClick(v);
	}
	
	final WordExplain owner;
}
