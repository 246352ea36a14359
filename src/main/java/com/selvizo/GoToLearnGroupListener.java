package com.selvizo;

import android.view.View;

/**
 * Returns to a sibling screen inside the enclosing learn group.
 */
final class GoToLearnGroupListener implements View.OnClickListener {
	final StartLearnMainActivity activity;

	GoToLearnGroupListener(
			StartLearnMainActivity paramStartLearnMainActivity) {
		this.activity = paramStartLearnMainActivity;
	}

	public final void onClick(View paramView) {
		// The parent must be a LearnGroupActivity, or the cast throws.
		LearnGroupActivity localLearnGroupActivity = (LearnGroupActivity) activity
				.getParent();
		localLearnGroupActivity
				.switchChild(R.id.bottom_home);
	}
}
