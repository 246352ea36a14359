package com.tencent.weibo.f;

/**
 * Stand-in for the Tencent Weibo SDK: the OAuth v2 token that AuthorizeActivity issues.
 */
public class a extends com.tencent.weibo.b.a {
	private final String openid;
	final String nick;

	public a(String openid, String nick) {
		this.openid = openid;
		this.nick = nick;
		this.accessToken = "token_" + openid;
	}

	public final String a() {
		return openid;
	}
}
