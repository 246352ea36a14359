/*
 * Static entry point for posting text or image statuses, reading nicknames, starting logins and
 * showing a popup to choose a platform. Shared state lives in ShareState's static fields and in
 * the "SNS" SharedPreferences, which hold each platform's uid and nick under keys prefixed sina_,
 * tenc_ and renr_. The popup flow runs showSharePopup, then ShareClickListener, then DismissTask
 * on a worker thread, then the static handler, which authorizes. The app key comes from the
 * manifest meta-data named by appKeyMetaName.
 */
package com.umeng.api.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.umeng.api.core.ContentType;
import com.umeng.api.core.ShareState;
import com.umeng.api.core.ShareUtils;
import com.umeng.api.core.SnsClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享SDK接口类，第三方应用可以用来做第三方登陆以及动态发布等功能
 */
public final class ShareSnsHelper {
    /**
     * One static slot: each login method replaces it, so only the most recent login's callback is
     * kept.
     */
    public static ShareCallback callback = null;
    public static ShareListener listener = null;
    /**
     * The popup created by the last showSharePopup call; DismissRunnable dismisses it, and it is
     * null before the first call.
     */
    static PopupWindow         popupWindow;

    static String              appKeyMetaName   = "UMENG_APPKEY";
    /**
     * View names resolved through ShareUtils.getResourceId, both in showSharePopup and in
     * ShareClickListener; the layout named by shareLayoutName is expected to contain them.
     */
    static String              btnRenrId        = "btnToRenR";
    static String              btnSinaId        = "btnToSina";
    static String              btnTencId        = "btnToTenc";
    /**
     * String resources whose value "close" (any case) hides that platform's button in the popup.
     */
    private static String      renrTipString    = "umeng_share_renr";
    private static String      sinaTipString    = "umeng_share_sina";
    private static String      tencTipString    = "umeng_share_tenc";

    private static String      animationName   = "InfoPopAnimation";
    private static String      shareLayoutName = "umeng_share_shareto";

    /**
     * Receives codes 1, 2 and 3 from DismissTask and also runs DismissRunnable.
     */
    static Handler             handler          = new ShareMessageHandler();

    /**
     * 更新用户平台上的状态
     * 
     * 
     * @param context
     * @param platform
     *            类型为SharePlatform.RENR,SharePlatform.SINA, SharePlatform.TENC
     * @param status
     *            传送的动态，可以为文本信息，可以为URL地址信息
     * @return ShareStatus.UPDATED
     *         更新,ShareStatus.REPEATED动态重复,ShareStatus.FILE_TO_LARGE
     *         文件太大,ShareStatus.NETWORK_UNAVAILABLE
     *         网络不可用,ShareStatus.SEND_TIME_EXTENDS_LIMIT发送次数超过
     */
    public static ShareStatus updateStatus(Context context, SharePlatform platform, String status) {
        // Holds the raw response string from SnsClient that parseStatus turns into a ShareStatus.
        String date = null;
        String url = null;
        ShareState.platform = platform;
        ShareState.context = context;

        // Null when the platform has no stored uid in the "SNS" preferences.
        String uid = ShareSnsHelper.getPlatformUid(context, platform);

        String appKey = ShareSnsHelper.getAppMetaString(context, ShareSnsHelper.appKeyMetaName);

        // Each platform maps to its own path prefix (renr, sina2, tenc) and a matching tag for
        // SnsClient; with a null platform no request is sent and parseStatus receives null.
        if (platform == SharePlatform.RENR) {
            url = "http://sns.example/renr/update?uid=" + uid;
            date = SnsClient.postStatus(url, status, appKey, "renr");
        } else if (platform == SharePlatform.SINA) {
            url = "http://sns.example/sina2/update?uid=" + uid;
            date = SnsClient.postStatus(url, status, appKey, "sina");
        } else if (platform == SharePlatform.TENC) {
            url = "http://sns.example/tenc/update?uid=" + uid;
            date = SnsClient.postStatus(url, status, appKey, "tenc");
        }

        // 处理请求并返回状态码
        return ShareUtils.parseStatus(date);

    }

    /**
     * 上传带图片的动态
     * 
     * @param context
     * @param status
     *            传送的动态，可以为文本信息，可以为URL地址信息
     * @param image
     * @return ShareStatus.UPDATED 更新, ShareStatus.REPEATED动态重复,
     *         ShareStatus.FILE_TO_LARGE文件太大,ShareStatus.NETWORK_UNAVAILABLE
     *         网络不可用 ,ShareStatus.SEND_TIME_EXTENDS_LIMIT发送次数超过
     */
    public static ShareStatus uploadStatus(Context context, SharePlatform platform, String status, byte[] image) {

        String date = null;
        String url = null;

        ShareState.platform = platform;
        ShareState.context = context;

        String appKey = ShareSnsHelper.getAppMetaString(context, ShareSnsHelper.appKeyMetaName);
        String uid = ShareSnsHelper.getPlatformUid(context, platform);

        // Same mapping as updateStatus, but with the upload path, and the image bytes are sent
        // with the text.
        if (platform == SharePlatform.RENR) {
            url = "http://sns.example/renr/upload?uid=" + uid;
            date = SnsClient.postStatusWithImage(url, status, image, appKey, "renr");
        } else if (platform == SharePlatform.SINA) {
            url = "http://sns.example/sina2/upload?uid=" + uid;
            date = SnsClient.postStatusWithImage(url, status, image, appKey, "sina");
        } else if (platform == SharePlatform.TENC) {
            url = "http://sns.example/tenc/upload?uid=" + uid;
            date = SnsClient.postStatusWithImage(url, status, image, appKey, "tenc");
        }

        return ShareUtils.parseStatus(date);
    }

    /**
     * 获取用户信息，并保存用户昵称
     * 
     * @param context
     * @param platform
     * @return 用户昵称
     */
    public static String fetchUserInfo(Context context, SharePlatform platform) {
        String date = null;
        String url = null;

        // Null when the platform is not yet bound.
        String uid = getPlatformUid(context, platform);

        switch (platform) {
            case SINA:
                url = "http://sns.example/sina2/getinfo?";
                break;
            case RENR:
                url = "http://sns.example/renr/info?";
                break;
            case TENC:
                url = "http://sns.example/tenc/getinfo?";
                break;
            default:
                url = "http://sns.example/tenc/getinfo?";
                break;
        }

        StringBuilder buffer = new StringBuilder(url);
        buffer.append("uid=").append(uid);
        buffer.append("&appkey=").append(getAppMetaString(context, appKeyMetaName));
        date = SnsClient.get(buffer.toString());

        try {
            // The response is expected to carry a "data" field holding another JSON object; a
            // missing "data" gives "", and parsing "" throws JSONException, so null is returned.
            JSONObject json = new JSONObject(date);
            date = json.optString("data");
            json = new JSONObject(date);

            SharedPreferences preference = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
            // Renren reports the display name as "name", the other platforms as "nick"; either is
            // saved under that platform's nick key and returned.
            switch (platform) {
                case SINA:
                    date = json.optString("nick");
                    preference.edit().putString("sina_nick", date).commit();
                    break;
                case RENR:
                    date = json.optString("name");
                    preference.edit().putString("renr_nick", date).commit();
                    break;
                case TENC:
                    date = json.optString("nick");
                    preference.edit().putString("tenc_nick", date).commit();
                    break;
                default:
                    date = json.optString("nick");
                    preference.edit().putString("tenc_nick", date).commit();
                    break;
            }

            return date;
        } catch (JSONException e) {
            // On any parse failure nothing is stored and the method returns null.
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * A missing string resource raises NotFoundException, which is swallowed, so the button stays
     * visible.
     */
    private static void hideIfClose(Context context, RelativeLayout btn, int id) {
        try {
            String closeString = context.getResources().getString(id);
            if (closeString.equalsIgnoreCase("close")) {
                btn.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
        }

    }

    /**
     * 人人帐号登陆
     * 
     * @param context
     * @param shareCallback
     */
    public static void loginWithRenr(Context context, ShareCallback shareCallback) {
        // The callback, device id, app key and platform must all be in place before
        // SnsClient.login runs.
        callback = shareCallback;
        ShareState.deviceId = getDeviceId(context);
        ShareState.appKey = getAppMetaString(context, appKeyMetaName);
        ShareState.platform = SharePlatform.RENR;
        SnsClient.login(context);
    }

    /**
     * 提供用户选择分享平台的弹出框
     * 
     * @param context
     */
    public static void showSharePopup(Context context, String content) {
        // Resets the share state for a plain-text share: default messages are not fetched, no
        // listener is set and extra is empty.
        ShareState.content = content;
        ShareState.contentType = ContentType.TEXT;
        ShareState.fetchDefaultMessages = false;
        listener = null;
        ShareState.extra = "";

        ShareState.context = context;

        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                ShareUtils.getResourceId(context, "layout", shareLayoutName), null);
        final RelativeLayout btnToRenr = (RelativeLayout) view.findViewById(ShareUtils.getResourceId(context, "id",
                btnRenrId));

        RelativeLayout btnToSina = (RelativeLayout) view.findViewById(ShareUtils.getResourceId(context, "id",
                btnSinaId));

        RelativeLayout btnToTenc = (RelativeLayout) view.findViewById(ShareUtils.getResourceId(context, "id",
                btnTencId));

        // The popup is sized to its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setFocusable lets the popup close on touches outside
        // it and on the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(ShareUtils.getResourceId(context, "style", animationName));
        popupWindow.showAtLocation(btnToTenc, Gravity.CENTER, 0, 0);

        // Each button gets its own listener; a tap leads to DismissTask and then to the handler.
        btnToRenr.setOnClickListener(new ShareClickListener(context));
        btnToSina.setOnClickListener(new ShareClickListener(context));
        btnToTenc.setOnClickListener(new ShareClickListener(context));

        // 资源字符串为"close"时隐藏对应平台的按钮
        int id = ShareUtils.getResourceId(context, "string", renrTipString);
        // Checked after the popup is shown, so a hidden button disappears from a window that is
        // already visible.
        hideIfClose(context, btnToRenr, id);
        id = ShareUtils.getResourceId(context, "string", sinaTipString);
        hideIfClose(context, btnToSina, id);
        id = ShareUtils.getResourceId(context, "string", tencTipString);
        hideIfClose(context, btnToTenc, id);
    }

    /**
     * 新浪微博帐号登陆
     * 
     * @param context
     * @param callback
     */
    public static void loginWithSina(Context context, ShareCallback callback) {
        ShareSnsHelper.callback = callback;
        ShareState.deviceId = getDeviceId(context);
        ShareState.appKey = getAppMetaString(context, appKeyMetaName);
        ShareState.platform = SharePlatform.SINA;
        SnsClient.login(context);
    }

    /**
     * 获取不同的平台用户的ID值
     * 
     * @param context
     * @param platform
     *            SINA,TENC,RENR
     * @return 用户ID，未绑定时为null
     */
    private static String getPlatformUid(Context context, SharePlatform platform) {
        // Stays null for an unbound platform or a null platform.
        String uid = null;
        SharedPreferences preference = context.getSharedPreferences("SNS", Context.MODE_PRIVATE);
        if (platform == SharePlatform.SINA) {
            uid = preference.getString("sina_uid", null);
        } else if (platform == SharePlatform.TENC) {
            uid = preference.getString("tenc_uid", null);
        } else if (platform == SharePlatform.RENR) {
            uid = preference.getString("renr_uid", null);
        }
        return uid;
    }

    /**
     * The meta-data value must be a String; any other type fails the cast.
     */
    static String getAppMetaString(Context context, String key) {
        return (String) readAppMetaData(context, key);
    }

    /**
     * 腾讯微博帐号登陆
     * 
     * @param context
     * @param callback
     */
    public static void loginWithTenc(Context context, ShareCallback callback) {
        ShareSnsHelper.callback = callback;
        ShareState.deviceId = getDeviceId(context);
        ShareState.appKey = getAppMetaString(context, appKeyMetaName);
        ShareState.platform = SharePlatform.TENC;
        ShareState.context = context;
        SnsClient.login(context);
    }

    private static Object readAppMetaData(Context context, String key) {
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the application's manifest meta-data and returns the value stored under key.
            return pm.getApplicationInfo(context.getPackageName(), 128).metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package is not found, this text is returned in place of the key and is used
            // as the app key.
            return "Appkey not found";
        }
    }

    static String getDeviceId(Context context) {
        // Uses TelephonyManager's device id, which also goes into ShareState.deviceId for the
        // server requests; this call needs the READ_PHONE_STATE permission.
        return ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
    }

}
