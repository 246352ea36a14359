/*
 * Handles the login button. It first hides the soft keyboard, then posts the activity's login
 * runnable to its handler, unless the input fails validation or a login is already in progress.
 */
package com.selvizo;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class LoginSubmitListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.inputMethodManager.hideSoftInputFromWindow(activity.accountEdit.getEditText()
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        if (!LoginActivity.checkInput(activity) || activity.isLoggingIn) {
            return;
        }

        activity.handler.post(activity.loginRunnable);
    }

}
