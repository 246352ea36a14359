/*
 * Asks the enclosing activity, cast to LearnGroupActivity, to show the child identified by
 * R.id.bottom_home.
 */
package com.selvizo;

import android.view.View;

final class GoToLearnGroupListener implements View.OnClickListener {
	final StartLearnMainActivity activity;

	GoToLearnGroupListener(
			StartLearnMainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		LearnGroupActivity learnGroup = (LearnGroupActivity) activity
				.getParent();
		learnGroup
				.switchChild(R.id.bottom_home);
	}
}
