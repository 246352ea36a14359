/*
 * Posted to ShareSnsHelper.handler so the popup is dismissed on the handler's thread; the stored
 * DismissTask is never read.
 */
package com.umeng.api.share;

final class DismissRunnable implements Runnable {
    final DismissTask dismissTask;

     DismissRunnable(DismissTask dismissTask) {
        this.dismissTask = dismissTask;
    }

    @Override
    public final void run() {
        ShareSnsHelper.popupWindow.dismiss();
    }
}
