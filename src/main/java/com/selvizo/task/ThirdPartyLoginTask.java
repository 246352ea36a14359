/*
 * Signs a user in through an external account id on a background thread. The parameters give the
 * login type, the account id and a nickname; a type of tencent in any letter case builds a qq
 * request and any other type a sina one, and the form is posted through NetUtil.postForJson. On
 * ret 1 it saves the account id locally and publishes progress 1; results are 1 for success, 0 for
 * rejection and 2 for any exception.
 */
package com.selvizo.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.selvizo.common.NetUtil;
import com.selvizo.database.UserAccountDao;
import com.selvizo.model.UserAccount;

import java.net.URLEncoder;

import org.json.JSONObject;

public class ThirdPartyLoginTask extends AsyncTask {
    private Context context;
    private UserAccountDao userManager;

    public ThirdPartyLoginTask(Context context, UserAccountDao userManager) {
        this.context = context;
        this.userManager = userManager;
    }

    private Integer loginWithThirdParty(String... params) {
        String loginType = params[0];
        String socialId = params[1];
        String nikeName = params[2];
        try {
            String param;
            if (loginType.equalsIgnoreCase("tencent")) {
                Log.d("openid",socialId);
                Log.d("type",loginType);
                Log.d("name",nikeName);
                // Only the nickname is URL-encoded; the id is appended as given.
                param = new StringBuilder("type=qq&openid=").append(socialId).append("&nickname=").append(URLEncoder.encode(nikeName, "UTF-8")).toString();
            } else {

                param = new StringBuilder("type=sina&idstr=").append(socialId).append("&name=").append(URLEncoder.encode(nikeName, "UTF-8")).toString();
            }
            JSONObject json = NetUtil.postForJson(param, "/services/login/Synlogin.php", context);
            if (json.getInt("ret") == 1) {
                String userid = json.getString("userid");
                Log.d("struserid",userid);
                // The stored id is socialId, not the userid the server returned, with empty name
                // and password and the remember flag false.
                NetUtil.saveUserInfo(context, "", "", socialId, "false");
                userManager.saveAccount(new UserAccount(socialId, "", ""));
                // Published after saving, so progress arrives once the account is stored.
                publishProgress(new Integer[]{Integer.valueOf(1)});
                return 1;
            }
            return 0;
        } catch (Exception exception) {
            exception.printStackTrace();
            return 2;
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        // params must hold three strings: login type, account id and nickname.
        return loginWithThirdParty((String[]) params);
    }
}
