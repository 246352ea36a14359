/*
 * Type of the delegate held in class a. Class a calls its no-argument a(), and subclass c calls
 * its String-returning a.
 */
package com.tencent.weibo.a;

import java.util.List;

public interface b {
	public String a(String url, List params, com.tencent.weibo.b.a mAccessToken);
	public void a();
}
