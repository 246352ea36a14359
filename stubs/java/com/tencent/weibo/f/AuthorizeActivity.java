package com.tencent.weibo.f;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

/**
 * Sign-in stand-in for Tencent's OAuth screen: it issues a token for a new open id at once and
 * returns it as the "oauth" extra with result 2.
 */
public class AuthorizeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String openid = UUID.randomUUID().toString().replace("-", "");
		setResult(2, new Intent().putExtra("oauth", new a(openid, "qq_" + openid.substring(0, 6))));
		finish();
	}
}
