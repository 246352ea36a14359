/*
 * Handles the next button on the learning-complete screen. It moves on to the new-word type screen
 * only when at least one record in the activity's word list is marked mastered.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

import com.selvizo.model.StudyRecord;

final class LearnCompleteNextListener implements View.OnClickListener {
    final LearnCompleteActivity activity;

    LearnCompleteNextListener(LearnCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean selectWord = false;

        // The loop stops at the first mastered record. An empty list leaves selectWord false, so
        // it takes the warning branch.
        for (StudyRecord learnProgress : activity.wordList) {
            if (learnProgress.isMastered()) {
                selectWord = true;
                break;
            }
        }

        if (!selectWord) {
            // 如果没有任何选中记录，则提示用户
            activity.showToast(R.string.selectwarn);
        } else {

            final Intent i = new Intent(activity, NewWordsTypeActivity.class);
            activity.startActivityForResult(i, 0);
        }
    }

}
