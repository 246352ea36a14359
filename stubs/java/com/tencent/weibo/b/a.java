package com.tencent.weibo.b;

import java.io.Serializable;

/**
 * Stand-in for the Tencent Weibo SDK: an access token.
 */
public abstract class a implements Serializable {
	protected String accessToken;
}
