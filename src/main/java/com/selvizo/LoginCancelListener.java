/*
 * Closes the login screen, returning the activity's fromSource value as the result code instead of
 * a fixed constant.
 */
package com.selvizo;

import android.view.View;

final class LoginCancelListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(activity.fromSource);
        activity.finish();
    }

}
