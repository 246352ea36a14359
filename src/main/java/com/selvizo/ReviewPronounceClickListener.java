/*
 * Speaks the current review word through the SpeechPlayer singleton; nothing happens when
 * currentWord is null, and no audio URL is passed.
 */
package com.selvizo;

import android.view.View;

import com.selvizo.common.SpeechPlayer;

final class ReviewPronounceClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewPronounceClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// 发音
		if (activity.currentWord != null) {
			SpeechPlayer.getInstance().play(
					activity.currentWord.getWord(), null);
		}
	}

}
