/*
 * Handles a tap on a learning answer option: paused blocks repeat taps until
 * StartLearnMessageCallback clears it, the correct option and the tapped one both redraw their
 * marks, a sound plays if a player exists, and after 500 ms message 0 (starred) or 1 goes to the
 * handler.
 */
package com.selvizo;

import android.view.View;

import com.selvizo.controls.WordsOptions;

final class StartLearnOptionClickListener implements View.OnClickListener {

	final StartLearnActivity activity;

	StartLearnOptionClickListener(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// 选中答案之后，请求重新绘制界面，显示不同状态下对号、错号
		if (this.activity.paused) {
			return;
		}

		// Set before the delay so taps during the 500 ms are ignored.
		this.activity.paused = true;

		if (this.activity.correctIndex == -1) {
			return;
		}


		WordsOptions correct = this.activity.optionViews.get(this.activity.correctIndex);
		correct.updateMark();
		((WordsOptions) v).updateMark();

		this.activity.sessionWords.get(this.activity.index);
		if (((WordsOptions) v).isStarred()) {
			if (this.activity.soundPlayer != null) {

				// 播放正确音效

				this.activity.soundPlayer.playEffect(1);
			}

			this.activity.handler.sendEmptyMessageDelayed(
					0,
					500L);
		} else {
			if (this.activity.soundPlayer != null) {

				// 播放错误音效
				this.activity.soundPlayer.playEffect(0);
			}

			this.activity.handler.sendEmptyMessageDelayed(
					1,
					500L);
		}
	
	}
	
}
