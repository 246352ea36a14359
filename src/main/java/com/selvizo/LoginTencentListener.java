/*
 * On click, starts the Tencent Weibo authorization screen for a result, tagged with the login
 * activity's requestOauth code so its onActivityResult can tell this reply apart.
 */
package com.selvizo;

import android.content.Intent;
import android.view.View;

import com.tencent.weibo.f.AuthorizeActivity;

final class LoginTencentListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginTencentListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 腾讯微博授权，结果回到onActivityResult
        final Intent oauthIntent = new Intent(activity, AuthorizeActivity.class);
        activity.startActivityForResult(oauthIntent, activity.requestOauth);
    }

}
