package com.selvizo;

import android.view.View;

/**
 * Leaves the quiz (result 2 closes it) and goes back to the unit chooser.
 */
final class LearnCompleteMainListener implements View.OnClickListener {
    final LearnCompleteActivity activity;

    LearnCompleteMainListener(LearnCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(2);
        activity.returnToMain();
    }

}
