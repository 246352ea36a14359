/*
 * Registration screen: it validates the username, password and confirmation, then hands the pair
 * to the shared RegisterManager, which reports back through the RegisterListener callbacks this
 * activity sets in onCreate. onRegisterStart shows a progress dialog that onSuccess and onError
 * dismiss, and on success the ViewFlipper moves to its second child. From that child, back returns
 * the typed account and password to the caller with result code 4, which LoginActivity uses to
 * fill its fields.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ViewFlipper;

import com.selvizo.common.NetUtil;
import com.selvizo.controls.ExEditText;
import com.selvizo.task.RegisterListener;
import com.selvizo.task.RegisterManager;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity implements RegisterListener {
	private static String TAG = "RegisterActivity"; 
	
    ViewFlipper flipper;

    ExEditText usernameEdit;
    ExEditText passwordEdit;
    ExEditText confirmEdit;
    
    InputMethodManager inputMethodManager=null;
    RegisterManager registerManager;
    String registeredUserId="";
    private ProgressDialog progressDialog;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        
        flipper=(ViewFlipper) findViewById(R.id.flipper);
        registerManager=RegisterManager.getInstance();
        // Callbacks from register() arrive at this activity's RegisterListener methods.
        registerManager.setListener(this);
        
        inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        usernameEdit=(ExEditText)findViewById(R.id.username_edit);
        passwordEdit=(ExEditText)findViewById(R.id.password_edit);
        passwordEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmEdit=(ExEditText)findViewById(R.id.confirm_edit);
        confirmEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        
        ((Button)findViewById(R.id.back_button2)).setOnClickListener(new RegisterBackClickListener(this));
        ((Button)findViewById(R.id.confirm_button)).setOnClickListener(new RegisterClickListener(this));
        ((Button)findViewById(R.id.register_button)).setOnClickListener(new RegisterHideKeyboardClickListener(this));
        

    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only on the success child (index 1) does back carry the account back; on child 0, back
		// goes to default handling with no result set here.
		if(flipper.getDisplayedChild()==1 && keyCode==KeyEvent.KEYCODE_BACK){
        	returnWithAccount();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	final void returnWithAccount(){
    	// Reuses the launching intent as the result data; code 4 is the value LoginActivity checks
    	// for its request 10.
    	Intent intent = getIntent();
    	intent.putExtra("account", usernameEdit.getText().toString());
        intent.putExtra("password", passwordEdit.getText().toString());
    	setResult(4,intent);
    	finish();
	}

	/**
	 * Checks run in this order and stop at the first failure with its toast: empty username, empty
	 * password, empty confirmation, mismatch, length outside 6 to 12, then a disallowed username
	 * character. A password of 5 or 13 characters gets input_pass_tips.
	 */
	static void submitRegister(RegisterActivity activity) {
		int valid = 0;
		Editable username = activity.usernameEdit.getText();
		Editable password = activity.passwordEdit.getText();
		Editable confirm = activity.confirmEdit.getText();
		if (TextUtils.isEmpty(username)) {
			activity.showToast(R.string.accountIsEmpty);
		} else if (TextUtils.isEmpty(password)) {
			activity.showToast(R.string.passwordIsEmpty);
		} else if (TextUtils.isEmpty(confirm)) {
			activity.showToast(R.string.confirmpswIsEmpty);
		} else {
			String passwordText = password.toString();
			if (!passwordText.equals(confirm.toString())) {
				activity.showToast(R.string.passwordIsEqual);
			} else {
				if (passwordText.length() >= 6 && passwordText.length() <= 12) {
					// 用户名只允许数字、字母和汉字
					Pattern digitPattern = Pattern.compile("[0-9]*");
					// Each username char is tested on its own against the three patterns, so
					// "[0-9]*" acts as a single digit; "tom_1" stops at '_' and valid stays 0.
					Pattern letterPattern = Pattern.compile("[a-zA-Z]");
					Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");
					char[] chars = username.toString().toCharArray();
					int index = 0;
					while (true) {
						// Reaching the end of the array without a break sets valid to 1; empty
						// usernames are rejected earlier, so at least one char is tested.
						if (index >= chars.length) {
							valid = 1;
							break;
						}
						String single = String.valueOf(chars[index]);
						if (!digitPattern.matcher(single).matches() && !letterPattern.matcher(single).matches()
								&& !chinesePattern.matcher(single).matches()) {
							break;
						}
						index++;
					}
					if (valid == 0) {
						activity.showToast(R.string.input_legitimate_tips);
						return;
					}
					// The credentials are stored on the manager before the network check, so they
					// remain set even when register() is not called.
					activity.registerManager.setUsername(username.toString());
					activity.registerManager.setPassword(password.toString());
					if (NetUtil.isNetworkAvailable(activity)) {
						activity.registerManager.register();
						return;
					}
					activity.showToast(R.string.networkIsUnavailable);
					return;
				}
				activity.showToast(R.string.input_pass_tips);
			}
		}
	}

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// Hides the keyboard for the focused view; with no focus or no window token, the touch is
		// reported as handled.
		return (getCurrentFocus()!=null && getCurrentFocus().getWindowToken()!=null) ? ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0) : true;                          
	}

	@Override
	public final void onRegisterStart() {
		// A new dialog is made on each start; onSuccess and onError dismiss this field, so they
		// rely on onRegisterStart having run first.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.hint_register_doing));
		progressDialog.show();
	}
	
	@Override
	public final void onSuccess(String userid) {
		registeredUserId=userid;
		Log.d(TAG, "registerSuccess userid="+userid);
    	progressDialog.dismiss();
		// Child 1 is the state in which back returns the account to the caller.
		flipper.setDisplayedChild(1);
	}

	@Override
	public final void onError(String message) {
		progressDialog.dismiss();
		showToast(message);
	}
}
