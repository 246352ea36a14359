/*
 * Handles a tap on a review answer: flagged blocks repeat taps until ReviewMessageCallback clears
 * it, the correct option and the tapped one both redraw their marks, a sound plays if a player
 * exists, and 500 ms later message 0 (starred) or 1 goes to the handler.
 */
package com.selvizo;

import android.view.View;

import com.selvizo.controls.WordsOptions;

final class ReviewOptionClickListener implements View.OnClickListener {

	final ReviewActivity activity;

	ReviewOptionClickListener(ReviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// 选中答案之后，请求重新绘制界面，显示不同状态下对号、错号
		if (activity.flagged) {
			return;
		}

		// Set before the delay so taps during the 500 ms are ignored.
		activity.flagged = true;

		if (activity.correctIndex != -1) {
			WordsOptions correct = activity.optionViews.get(activity.correctIndex);
			correct.updateMark();
			((WordsOptions) v).updateMark();

			if (((WordsOptions) v).isStarred()) {
				if (activity.soundPlayer != null) {
					activity.soundPlayer.playEffect(1);
				}
				activity.handler.sendEmptyMessageDelayed(
						0, 500L);
			} else {
				if (activity.soundPlayer != null) {
					activity.soundPlayer.playEffect(0);
				}
				activity.handler.sendEmptyMessageDelayed(
						1, 500L);
			}
		}
	}

}
