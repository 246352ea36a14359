package com.umeng.api.share;

/**
 * 分享监听接口
 */
public interface ShareListener {
}
