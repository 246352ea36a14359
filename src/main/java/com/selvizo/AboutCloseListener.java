/*
 * Closes the about screen on click, reporting RESULT_OK with an empty intent so that the launching
 * activity's result callback sees a normal finish.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class AboutCloseListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final Intent i = new Intent();
        activity.setResult(Activity.RESULT_OK, i);
        // End this activity
        activity.finish();
    }

}
