/*
 * Receives the platform code sent by DismissTask and prepares ShareState for authorization. It
 * refreshes the app key, device id and extra, and writes a "not yet bound" nickname when the
 * platform has no stored uid. It then calls SnsClient.authorize. It optionally starts a
 * BindingTask to fetch default messages. ShareSnsHelper creates one instance as a static field, so
 * the handler binds to the Looper of the thread that first loads that class.
 */
package com.umeng.api.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.umeng.api.core.ShareState;
import com.umeng.api.core.SnsClient;

final class ShareMessageHandler extends Handler {

    /**
     * 授权各种信息
     */
    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        int what = message.what;
        Context context = ShareState.context;
        if (1 == what) {
            ShareState.appKey = ShareSnsHelper.getAppMetaString(context, ShareSnsHelper.appKeyMetaName);
            ShareState.extra = "";
            ShareState.context = context;
            ShareState.deviceId = ShareSnsHelper.getDeviceId(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
            // A null uid means this platform has never stored an id in the "SNS" preferences.
            String uid = sharedPreferences.getString("renr_uid", null);

            if (uid == null) {
                // Placeholder nickname meaning "not yet bound"; fetchUserInfo later overwrites
                // renr_nick with the real name.
                sharedPreferences.edit().putString("renr_nick", "尚未绑定").commit();
            }

            // ShareState.platform was already set by ShareClickListener before DismissTask sent
            // this message.
            SnsClient.authorize(context);
        } else if (2 == what) {
            ShareState.appKey = ShareSnsHelper.getAppMetaString(context, ShareSnsHelper.appKeyMetaName);
            ShareState.extra = "";
            ShareState.context = context;
            ShareState.deviceId = ShareSnsHelper.getDeviceId(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
            String uid = sharedPreferences.getString("sina_uid", null);
            if (uid == null) {
                sharedPreferences.edit().putString("sina_nick", "尚未绑定").commit();
            }
            SnsClient.authorize(context);
        } else if (3 == what) {
            ShareState.appKey = ShareSnsHelper.getAppMetaString(context, ShareSnsHelper.appKeyMetaName);
            ShareState.extra = "";
            ShareState.context = context;
            ShareState.deviceId = ShareSnsHelper.getDeviceId(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
            String uid = sharedPreferences.getString("tenc_uid", null);
            if (uid == null) {
                sharedPreferences.edit().putString("tenc_nick", "尚未绑定").commit();
            }
            SnsClient.authorize(context);
        }
        // Checked for every message, including codes other than 1 to 3; showSharePopup sets this
        // flag to false, so the popup flow alone never starts a BindingTask.
        if (ShareState.fetchDefaultMessages) {
            new Thread(new BindingTask(ShareState.messageParams, context)).start();
        }

    }

}
