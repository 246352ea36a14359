/*
 * Opens the registration screen for a result, using the activity's requestRegister code so that
 * the login screen can match the reply to this request.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

final class LoginRegisterListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 启动注册子窗口
        final Intent registerIntent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(registerIntent, activity.requestRegister);
    }

}
