/*
 * Wraps the inherited login work with the login screen's progress dialog. onPreExecute shows a
 * dialog that swallows the back key, onProgressUpdate changes or closes it, and onPostExecute
 * closes it and acts on the integer result.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvizo.common.NetUtil;
import com.selvizo.database.UserAccountDao;
import com.selvizo.model.UserAccount;
import com.selvizo.task.LoginTask;

public final class LoginLocalTask extends LoginTask {
    final LoginActivity activity;

    public LoginLocalTask(LoginActivity activity, Context context, UserAccountDao accountDao) {
        super(context, accountDao);
        this.activity = activity;
    }

    @Override
    protected final void onPostExecute(Object result) {
    	Integer success = (Integer) result;
        
        activity.progressDialog.dismiss();

        // Result 1 opens the main tabs and 0 shows a failure toast. Result 2 falls back to the
        // account stored on the device, and any other value only closes the dialog.
        if (success==1) {
            activity.openMainTab();
        } else if(success==0) {
            activity.showToast(R.string.loginfail);
        } else if(success==2) {
        	final UserAccount userData = activity.userAccountDao.findAccount(activity.account);
			if(userData!=null){
				// The stored password is decrypted and compared with the typed one. On a match,
				// the still-encrypted stored value is what gets saved with the user info.
				String localuserpwd = NetUtil.desDecrypt(userData.getPassword(), "password");
				if(activity.password.equals(localuserpwd)){
					NetUtil.saveUserInfo(activity, 
							userData.getUserName(), userData.getPassword(), userData.getUserId(), activity.rememberFlag);
					activity.openMainTab();
				}
				else{
					activity.showToast(R.string.loginfail1);
				}
			}
			else{
				activity.showToast(R.string.loginfail1);
			}
        }
    }

    @Override
    protected final void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getString(R.string.logging));
        activity.progressDialog.show();
        // 对话框屏蔽返回键
        activity.progressDialog.setOnKeyListener(new LoginLocalTaskKeyListener(this));
    }

    @Override
    protected final void onProgressUpdate(Object[] value) {
        Integer[] values = (Integer[]) value;

        // A progress value of 1 switches the message to database setup; any other value calls the
        // base handler and closes the dialog.
        if (values[0] == 1) {
            activity.progressDialog.setMessage(activity.getString(R.string.initdatabase));
        } else {
            super.onProgressUpdate(values);
            activity.progressDialog.dismiss();
        }
    }

}
