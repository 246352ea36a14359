/*
 * Runs on a new thread after a platform button is tapped. It waits 200 ms, posts the popup
 * dismissal to ShareSnsHelper.handler, waits 10 ms more, then sends the platform code (1 RENR, 2
 * SINA, 3 TENC) so the handler starts authorization.
 */
package com.umeng.api.share;

/**
 * 延迟关闭弹出框并发送所选平台消息的线程类，实现Runnable接口
 */
final class DismissTask implements Runnable {

    /** 自定义：what */
    private final int              what;

    /**
     * 构造方法
     * 
     * @param what
     */
    DismissTask(int what) {
        this.what = what;
    }

    /**
     * 具体方法实现
     */
    @Override
    public final void run() {

        try {
            // Any exception during a sleep skips both the dismissal and the message.
            Thread.sleep(200L);
            ShareSnsHelper.handler.post(new DismissRunnable(this));// 异步消息
            Thread.sleep(10L);
            ShareSnsHelper.handler.sendEmptyMessage(what);// 发送空的消息
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
