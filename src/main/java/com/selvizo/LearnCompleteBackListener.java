package com.selvizo;

import android.app.Activity;
import android.view.View;

/**
 * Back to the quiz for the next batch; a finished unit goes back to the unit chooser instead.
 */
final class LearnCompleteBackListener implements View.OnClickListener {
    final LearnCompleteActivity activity;

    LearnCompleteBackListener(LearnCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.unitFinished) {
            activity.setResult(2);
            activity.returnToMain();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

}
