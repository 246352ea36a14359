/*
 * Login screen that prefills the account and password saved in the "userInfo" preferences,
 * validates the input, and signs in. When the network is up it signs in through LoginLocalTask;
 * otherwise it checks the account stored by UserAccountDao. Registration and the OAuth sign-in are
 * started from click listeners and come back through onActivityResult, which either fills the
 * fields or passes the OAuth id and nickname to LoginRemoteTask. checkInput must run before login,
 * because login reads the account, password and rememberFlag fields that checkInput fills. A
 * successful offline login saves the user info and opens MainTabActivity, finishing this screen.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvizo.common.NetUtil;
import com.selvizo.controls.ExEditText;
import com.selvizo.database.UserAccountDao;
import com.selvizo.model.UserAccount;
import com.tencent.weibo.a.c;
import com.tencent.weibo.f.a;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
	private static String TAG = "LoginActivity"; 
    /**
     * Hold the text captured by checkInput; login reads them, so they are stale until checkInput
     * runs again.
     */
    String account,password;
    ExEditText accountEdit;
    ExEditText passwordEdit;
    CheckBox rememberCheck;
    /**
     * "true" or "false" as a string, passed to the login task and to NetUtil.saveUserInfo.
     */
    String rememberFlag;
    /**
     * The "from" extra of the launching intent, also returned as the result code on back;
     * MainTabActivity passes 1002.
     */
    int fromSource;
    private TextView titleView;
    UserAccountDao userAccountDao;
    
    /**
     * Account last returned by RegisterActivity; login sends "true" as the fourth task argument
     * only when the typed account matches it, e.g. after registering "tom" and then logging in as
     * "tom".
     */
    String lastAccount="";
    
    
    boolean isLoggingIn = false;
    Handler handler=null;
    /**
     * Request code for RegisterActivity, whose result 4 carries the account and password.
     */
    int requestRegister=10;
    
    ProgressDialog progressDialog;

    InputMethodManager inputMethodManager=null;

	static void login(LoginActivity activity) {
		activity.isLoggingIn = true;
		if (NetUtil.isNetworkAvailable(activity)) {
			// Only an exception thrown while starting the task reaches the stored-account check
			// below; otherwise the flag is cleared once execute returns and the method ends.
			try {
				new LoginLocalTask(activity, activity, activity.userAccountDao)
						.execute(new String[]{activity.account, activity.password, activity.rememberFlag,
						!activity.account.equals(activity.lastAccount) ? "false" : "true"});
				activity.isLoggingIn = false;
				return;
			} catch (Exception e) {
				Log.e("error", e.toString());
			}
		}
		// 无网络或远程登录失败时，用本地保存的账号校验
		UserAccount user = activity.userAccountDao.findAccount(activity.account);
		// An account with no stored copy is reported with the network-unavailable message.
		if (user == null) {
			activity.showToast(R.string.networkIsUnavailable);
		} else if (activity.password.equals(NetUtil.desDecrypt(user.getPassword(), "password"))) {
			NetUtil.saveUserInfo(activity, user.getUserName(), user.getPassword(), user.getUserId(), activity.rememberFlag);
			activity.openMainTab();
		} else {
			activity.showToast(R.string.account_login_fail);
		}
		activity.isLoggingIn = false;
	}

	/**
	 * Reads both fields and the checkbox into the activity and writes the "remember" preference
	 * before validating, so the checkbox state is saved even when the input is rejected. Returns
	 * true only when both fields are non-empty; the account is checked first, so with both empty
	 * only the account message shows.
	 */
	static boolean checkInput(LoginActivity activity) {
		boolean valid = false;
		activity.rememberFlag = "false";
		activity.account = activity.accountEdit.getText().toString();
		activity.password = activity.passwordEdit.getText().toString();
		SharedPreferences.Editor editor = activity.getSharedPreferences("userInfo", MODE_PRIVATE).edit();
		if (activity.rememberCheck.isChecked()) {
			activity.rememberFlag = "true";
			editor.putBoolean("remember", true);
			editor.commit();
		} else {
			editor.putBoolean("remember", false);
			editor.commit();
		}
		if (TextUtils.isEmpty(activity.account)) {
			activity.showToast(R.string.accountIsEmpty);
		} else if (TextUtils.isEmpty(activity.password)) {
			activity.showToast(R.string.passwordIsEmpty);
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request 10 is registration; only result code 4, set by
		// RegisterActivity.returnWithAccount, fills the fields and records lastAccount.
		if (requestCode == requestRegister) {
			if(resultCode==4){
				lastAccount=intent.getStringExtra("account");
	    		accountEdit.setText(lastAccount);
				passwordEdit.setText(intent.getStringExtra("password"));
	    	}
		}else if(requestCode == requestOauth) {
			// Result 2 carries the token under "oauth"; if the token's id is empty, nothing
			// further happens.
			if (resultCode == 2) {
				oauthToken = (a) intent.getExtras().getSerializable("oauth");
				if (oauthToken != null && oauthToken.a().length() > 0) {
					Log.d(TAG, "TX openid ="+oauthToken.a());
					
					String nick="";
					c weiboApi = new c("2.a");
					// A failed or empty user-info call leaves nick empty, and sign-in still goes
					// ahead with only the id.
					try {
						String userInfoResult = weiboApi.a(oauthToken,"json");
						Log.d(TAG, "response ="+ userInfoResult);
						if (!TextUtils.isEmpty(userInfoResult)) {
							JSONObject obj = new JSONObject(userInfoResult);
							JSONObject data = obj.getJSONObject("data");
							nick = data.getString("name");
							Log.d(TAG, "name ="+ nick);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					weiboApi.a();
					
					new LoginRemoteTask(this, this,userAccountDao).execute(new String[]{"tencent", oauthToken.a(),nick});
				}
			}

		}
	}

	private a oauthToken;
	
    int requestOauth=11;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // 1001 retitles the screen for the friend flow; 1002 comes from MainTabActivity's
        // my-center tab.
        fromSource = getIntent().getIntExtra("from", 0);
        userAccountDao=new UserAccountDao(this);
        handler =new Handler();
        inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        titleView=(TextView) findViewById(R.id.titleView);
        if(fromSource==1001){
        	titleView.setText(R.string.hint_user_login_friend);
        }

        accountEdit=(ExEditText)findViewById(R.id.account_edit);
        passwordEdit=(ExEditText)findViewById(R.id.password_edit);
        passwordEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        rememberCheck=(CheckBox)findViewById(R.id.remember_password);
		SharedPreferences settings = getSharedPreferences("userInfo", MODE_PRIVATE);
        String username = settings.getString("username", "");
        // "0" is treated as no saved user, matching MainTabActivity, which sends a user named "0"
        // to this screen.
        if(!username.equals("") && !username.equals("0"))
        	accountEdit.setText(username);
        String password = settings.getString("password", "");
        // The saved password is kept encrypted and is decrypted with NetUtil.desDecrypt before
        // prefilling.
        if(!password.equals("")){
        	password=NetUtil.desDecrypt(password, "password");
        	passwordEdit.setText(password);
        }
        rememberCheck.setChecked(settings.getBoolean("remember", false));
        
        Button registerButton=(Button)findViewById(R.id.register_button);
        registerButton.setOnClickListener(new LoginRegisterListener(this));

        /* 返回键的处理 */
        Button cancelButton=(Button)findViewById(R.id.back_button2);
        cancelButton.setOnClickListener(new LoginCancelListener(this));

        /* 登录按钮 */
        Button closeButton=(Button)findViewById(R.id.login_button);
        closeButton.setOnClickListener(new LoginSubmitListener(this));

        /* 腾讯微博登录 */
        findViewById(R.id.tencent_login_button).setOnClickListener(new LoginTencentListener(this));
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Back returns fromSource as the result code; for 1002, MainTabActivity then checks
			// the learn-group tab.
			setResult(fromSource);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity hide the soft keyboard; the return value reports whether
		// it was hidden.
		InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);                          
	}
    
    
	final void openMainTab() {
		Intent intent=new Intent();
		// finish() follows startActivity so that back from the main tabs does not return to this
		// screen.
		intent.setClass(LoginActivity.this,MainTabActivity.class);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Created at construction, before onCreate runs, and bound to this activity.
	 */
	Runnable loginRunnable=new LoginRunnable(this);
}
