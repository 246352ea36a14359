package com.tencent.weibo.g;

import org.apache.http.NameValuePair;

import java.util.ArrayList;

/**
 * Stand-in for the Tencent Weibo SDK: a request's parameter list.
 */
public class a extends ArrayList<NameValuePair> {
	public final void a(NameValuePair pair) {
		add(pair);
	}
}
