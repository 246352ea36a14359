/*
 * Member-center screen that shows a web page for the current user in a WebView when the network is
 * available, and an offline notice when it is not. The page address is a fixed base URL with the
 * inherited userId appended. loadMemberCenter runs on every resume, switches which of the two
 * views is visible, and reloads the page.
 */
package com.selvizo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.selvizo.common.NetUtil;

public class MyCenterActivity extends BaseActivity {
	private static String TAG = "MyCenterActivity"; 
	private TextView offlineView;
	private WebView webView;
	private static String MEMBER_CENTER_URL ="http://www.wordstudy.example/services/web/member_center.php?userid=";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        setContentView(R.layout.my_center);
        
        ((Button)findViewById(R.id.my_center_login)).setOnClickListener(new MyCenterLoginClickListener(this));
        ((Button)findViewById(R.id.refresh_btn)).setOnClickListener(new MyCenterClickListener(this));

        offlineView=(TextView)findViewById(R.id.offline);
        
        webView = (WebView) findViewById(R.id.center_webView);
        webView.setWebViewClient(new MyCenterWebViewClient(this));
        // onResume follows onCreate, so loadMemberCenter also runs on the first display; this
        // branch only sets the initial state.
        if(NetUtil.isNetworkAvailable(this)){
        	Log.d(TAG,userId);
        	webView.loadUrl(MEMBER_CENTER_URL+userId);
        }else
            offlineView.setVisibility(View.VISIBLE);

    }

    final void loadMemberCenter(){
    	if(!NetUtil.isNetworkAvailable(this)){
    		offlineView.setVisibility(View.VISIBLE);
    		webView.setVisibility(View.GONE);
    	}
    	else{
    		offlineView.setVisibility(View.GONE);
    		webView.setVisibility(View.VISIBLE);
        	webView.loadUrl(MEMBER_CENTER_URL+userId);
    	}

    }

	@Override
	public void onBackPressed() {
		// Back walks the web history first; once none is left it asks the parent MainTabActivity
		// to check the learn-group tab, so this activity must run inside that tab host.
		if (webView.canGoBack()) {
			webView.goBack();
		} else
			((MainTabActivity)getParent()).selectLearnGroupTab();
	}

    @Override
    protected void onResume() {
    	super.onResume();
        loadMemberCenter();
    }
    
    
}
