package com.umeng.api.share;

/**
 * 分享功能平台，定义功能来源的平台
 */
public enum SharePlatform {
	
	// 新浪微博
	SINA ,
	
	// 腾讯微博
	TENC ,
	
	// 人人网
	RENR
}
