package com.selvizo.controls;

import android.view.View;

import com.selvizo.common.SpeechPlayer;

final class WordExplainSpeakListener implements View.OnClickListener {

	WordExplainSpeakListener(WordExplain wordExplain) {
		owner = wordExplain;
	}

	public void onClick(View v) {
		// Speaks the author field, which setWord shows as the word, in that entry's language.
		SpeechPlayer.getInstance().speak(owner.currentWord.getAuthor(), owner.currentWord.getLanguage());
	}
	
	final WordExplain owner;
	
}
