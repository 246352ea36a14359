/*
 * Abstract base that uses the version string to choose the b implementation kept in field a and
 * the base URL kept in field b. a() forwards to that implementation.
 */
package com.tencent.weibo.a;

import com.tencent.weibo.e.e;

public abstract class a {
	protected b a;	
	protected String b = null;
    public a(String version)
    {
    	if(version == "1.0" ){
    		a = new e();
    		b = "http://open.t.qq.com/api";
    	}else if(version == "2.a"){
    		a = new com.tencent.weibo.f.c();
    		b = "https://open.t.qq.com/api";
    	}
    }
	
    public final void a()
    {
    	this.a.a();
    }
}
