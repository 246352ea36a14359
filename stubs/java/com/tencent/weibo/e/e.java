package com.tencent.weibo.e;

/**
 * Stand-in for the Tencent Weibo SDK's v1 client; it answers as the v2 stand-in does.
 */
public class e extends com.tencent.weibo.f.c {
}
