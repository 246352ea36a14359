/*
 * Runs on its own thread to fetch the default share messages for each platform from the server. It
 * sends the device id and app key already held in ShareState, fills each returned template from
 * the message map and saves the result in the "SNS" shared preferences. It then sends message 1 to
 * UpdateStatusActivity's handler.
 */
package com.umeng.api.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import com.umeng.api.activity.UpdateStatusActivity;
import com.umeng.api.core.ShareState;
import com.umeng.api.core.ShareUtils;
import com.umeng.api.core.SnsClient;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这是一个线程类，绑定功能
 */
final class BindingTask implements Runnable {
    /**
     * Values passed to ShareUtils.fillMessage for every template; when null, run only prepares the
     * looper and returns.
     */
    private final Map messageMap;

    private final Context             context;

    /**
     * @param messageMap
     * @param context
     */

    BindingTask(Map messageMap, Context context) {
        this.messageMap = messageMap;
        this.context = context;
    }

    /**
     * Method from Runnable.
     */
    @Override
    public final void run() {
        // Gives this worker thread its own Looper; ShareMessageHandler starts a fresh thread for
        // each task, so prepare is called once per thread.
        Looper.prepare();
        if (messageMap != null) {
            StringBuilder urlStringBuilder = new StringBuilder(
                    "http://sns.example/api/binding_default_messages");

            // Depends on ShareState.deviceId and ShareState.appKey being set before the thread
            // starts, as ShareMessageHandler does just before creating this task.
            String results = SnsClient.requestWithDevice(ShareState.deviceId, ShareState.appKey,
                    urlStringBuilder.toString());
            Log.i("Test", results);
            // An empty response stores nothing and skips the notification to UpdateStatusActivity.
            if (results.length() > 0) {
                try {
                    // 保存各平台的默认发送信息
                    JSONObject jo = new JSONObject(results);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);

                    // optString returns "" for a missing key, so a platform absent from the
                    // response keeps whatever default message it already had.
                    String message = jo.optString("sina_message").toString();
                    if (message.length() > 0) {
                        String temp = ShareUtils.fillMessage(messageMap, message);
                        // 保存sina的默认发送信息
                        sharedPreferences.edit().putString("sina_default_msg", temp).commit();
                    }
                    message = jo.optString("tenc_message").toString();
                    if (message.length() > 0) {
                        String temp = ShareUtils.fillMessage(messageMap, message);
                        // 保存tenc的默认发送信息
                        sharedPreferences.edit().putString("tenc_default_msg", temp).commit();
                    }
                    message = jo.optString("renr_message").toString();
                    if (message.length() > 0) {
                        String temp = ShareUtils.fillMessage(messageMap, message);
                        // 保存renr的默认发送信息
                        sharedPreferences.edit().putString("renr_default_msg", temp).commit();
                    }

                    // Sent after any response that parses, even one with none of the three keys.
                    UpdateStatusActivity.handler.sendEmptyMessage(1);
                } catch (JSONException e1) {
                    // A malformed response stops the remaining preference writes and the handler
                    // message.
                    e1.printStackTrace();
                }
            }

        }
    }

}
