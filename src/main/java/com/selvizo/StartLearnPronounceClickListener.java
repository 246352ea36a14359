/*
 * Speaks the word at sessionWords[index] through the SpeechPlayer singleton, passing its audio URL
 * too; an empty list is skipped, but index must be in range.
 */
package com.selvizo;

import android.view.View;

import com.selvizo.common.SpeechPlayer;
import com.selvizo.model.BookInfo;

final class StartLearnPronounceClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnPronounceClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// 发音
		if (this.activity.sessionWords.size() != 0) {

			BookInfo word = this.activity.sessionWords.get(this.activity.index);

			SpeechPlayer.getInstance().play(word.getWord(), word.getAudioUrl());
		}
	}
	
}
