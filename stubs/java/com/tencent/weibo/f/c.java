package com.tencent.weibo.f;

import com.tencent.weibo.a.b;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the Tencent Weibo SDK's v2 client: no request leaves the app; user info comes back
 * from the token that AuthorizeActivity issued.
 */
public class c implements b {
	public String a(String url, List params, com.tencent.weibo.b.a accessToken) {
		try {
			a token = (a) accessToken;
			return new JSONObject().put("data", new JSONObject().put("name", token.nick).put("openid", token.a()))
					.toString();
		} catch (JSONException e) {
			return "";
		}
	}

	public void a() {
	}
}
