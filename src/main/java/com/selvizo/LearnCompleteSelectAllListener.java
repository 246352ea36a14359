/*
 * Copies the select-all checkbox's new state into every record of the activity's word list. It
 * then notifies the adapter so that all rows redraw with the same mastered flag.
 */
package com.selvizo;

import android.view.View;
import android.widget.CheckBox;

import com.selvizo.model.StudyRecord;

final class LearnCompleteSelectAllListener implements View.OnClickListener {
    final LearnCompleteActivity activity;

    LearnCompleteSelectAllListener(LearnCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final boolean isChecked = ((CheckBox) v).isChecked();

        for (StudyRecord learnProgress : activity.wordList) {
            learnProgress.setMastered(isChecked);
        }

        activity.wordAdapter.notifyDataSetChanged();
    }

}
