package com.selvizo;

/**
 * Defers to the static LoginActivity.login so that a login attempt can be posted to the activity's
 * handler as a Runnable.
 */
final class LoginRunnable implements Runnable {
    final LoginActivity activity;

    LoginRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginActivity.login(activity);
    }

}
