/*
 * Handles taps on the share popup's platform buttons. It compares the tapped view's id with ids
 * resolved at runtime from ShareSnsHelper's button names, records the chosen platform in
 * ShareState, disables the button and starts a DismissTask. The code given to DismissTask becomes
 * message.what in ShareMessageHandler, which chooses that platform's preference keys.
 */
package com.umeng.api.share;

import android.content.Context;
import android.view.View;

import com.umeng.api.core.ShareState;
import com.umeng.api.core.ShareUtils;

/**
 * 按钮监听器,通过View.OnCLickListener实现，主要分为人人网，新浪微博和腾讯微博是授权登陆事件
 */
final class ShareClickListener implements View.OnClickListener {
    /** Context对象 */
    private Context context;

    /**
     * @param context
     */
    public ShareClickListener(Context context) {
        this.context = context;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View view) {

        // Ids are resolved on each click; a view matching none of the three ids is ignored.
        int v = view.getId();
        if (v == ShareUtils.getResourceId(context, "id", ShareSnsHelper.btnRenrId)) {// 判断是否为人人网的图片按钮
            ShareState.platform = SharePlatform.RENR;// 设置为人人网
            // Keeps a second tap from starting another DismissTask while the first is still
            // sleeping.
            view.setClickable(false);// 设置按钮不可点击
            // Code 1 is Renren; ShareMessageHandler reads renr_uid for it.
            new Thread(new DismissTask(1)).start();// 开启线程执行

        } else if (v == ShareUtils.getResourceId(context, "id", ShareSnsHelper.btnSinaId)) {// 判断是否为新浪微博的图片按钮

            ShareState.platform = SharePlatform.SINA;// 设置为新浪微博
            view.setClickable(false);// 设置按钮不可点击
            new Thread(new DismissTask(2)).start();// 开启线程执行

        } else if (v == ShareUtils.getResourceId(context, "id", ShareSnsHelper.btnTencId)) {// 判断是否为腾讯微博的图片按钮

            ShareState.platform = SharePlatform.TENC;// 设置为腾讯微博
            view.setClickable(false);// 设置按钮不可点击
            new Thread(new DismissTask(3)).start();// 开启线程执行

        }
    }
}
