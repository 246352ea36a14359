/*
 * Closes the function screen on click, handing RESULT_OK and an empty intent back to the activity
 * that started it for a result.
 */
package com.selvizo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class FunctionCloseListener implements View.OnClickListener {
    final FunctionActivity activity;

    FunctionCloseListener(FunctionActivity activity) {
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
