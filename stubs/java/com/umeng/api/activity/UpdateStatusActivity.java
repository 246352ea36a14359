package com.umeng.api.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.api.core.ShareState;
import com.umeng.api.share.ShareSnsHelper;
import com.umeng.api.share.ShareStatus;

/**
 * Stand-in for the Umeng share compose screen: the shared text, editable, sent to the chosen
 * platform through ShareSnsHelper.updateStatus.
 */
public class UpdateStatusActivity extends Activity {
	public static Handler handler = new Handler(Looper.getMainLooper());
	EditText statusInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		statusInput = new EditText(this);
		statusInput.setText(ShareState.content);
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new SendTask().execute(statusInput.getText().toString());
			}
		});
		layout.addView(statusInput);
		layout.addView(send);
		setContentView(layout);
	}

	final class SendTask extends AsyncTask<String, Void, ShareStatus> {
		protected ShareStatus doInBackground(String... status) {
			return ShareSnsHelper.updateStatus(UpdateStatusActivity.this, ShareState.platform, status[0]);
		}

		protected void onPostExecute(ShareStatus result) {
			Toast.makeText(UpdateStatusActivity.this, result.name(), Toast.LENGTH_SHORT).show();
			if (result == ShareStatus.UPDATED) {
				finish();
			}
		}
	}
}
