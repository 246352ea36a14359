/*
 * Keeps link navigation inside the member-center WebView: each requested URL is loaded into the
 * same view, and returning true tells WebView the load was handled here.
 */
package com.selvizo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for MyCenterActivity.
 */
final class MyCenterWebViewClient extends WebViewClient {

	final MyCenterActivity activity;

	MyCenterWebViewClient(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
