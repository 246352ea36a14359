package com.umeng.api.core;

import android.content.Context;

import com.umeng.api.share.SharePlatform;

import java.util.Map;

/**
 * Stand-in for the Umeng share SDK: the state shared between the popup, the sign-in and the
 * compose screen.
 */
public final class ShareState {
	public static SharePlatform platform;
	public static Context context;
	public static String deviceId;
	public static String appKey;
	public static String content;
	public static ContentType contentType;
	public static boolean fetchDefaultMessages;
	public static String extra;
	public static Map messageParams;
}
