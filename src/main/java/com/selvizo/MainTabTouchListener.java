/*
 * Forwards each touch to the activity's gesture detector and returns its result, so a touch is
 * consumed only when the detector handles it.
 */
package com.selvizo;

import android.view.MotionEvent;
import android.view.View;

final class MainTabTouchListener implements View.OnTouchListener {
    final MainTabActivity activity;

    MainTabTouchListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v,MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }

}
