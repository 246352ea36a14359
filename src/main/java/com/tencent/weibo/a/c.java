/*
 * Builds three endpoint URLs from the base URL that super(version) sets. a(token, format) sends a
 * format parameter to the first of them through the delegate and returns its String result.
 */
package com.tencent.weibo.a;

import org.apache.http.message.BasicNameValuePair;

public final class c extends a {
	private String c = null; 
	private String d = null; 
	private String e = null; 
	
	public c(String version)
	{		
		super(version);
		c = b + "/user/info";
		d = b + "/user/other_info";
		e = b + "/user/infos";
	}
	
	public final String a(com.tencent.weibo.b.a accessToken, String format) {
		com.tencent.weibo.g.a params = new com.tencent.weibo.g.a();
    	params.a(new BasicNameValuePair("format", format));
    	return a.a(this.c, params, accessToken);
	}
}
