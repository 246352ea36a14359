/*
 * Plays the card's current word through the shared SpeechPlayer, passing the word text and its
 * audio URL.
 */
package com.selvizo.controls;

import android.view.View;

import com.selvizo.common.SpeechPlayer;

final class WordExplainSpeakListener implements View.OnClickListener {

	WordExplainSpeakListener(WordExplain wordExplain) {
		owner = wordExplain;
	}

	public void onClick(View v) {
		// Speaks the word that setWord shows.
		SpeechPlayer.getInstance().speak(owner.currentWord.getWord(), owner.currentWord.getAudioUrl());
	}
	
	final WordExplain owner;
	
}
