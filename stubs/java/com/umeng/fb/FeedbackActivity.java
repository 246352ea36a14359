package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Stand-in for the Umeng feedback screen: the user writes a message and sends it; the stand-in
 * logs it, as there is no feedback server.
 */
public class FeedbackActivity extends Activity {
	EditText input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		input = new EditText(this);
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (input.getText().length() == 0) {
					return;
				}
				Log.i("UmengFeedback", "feedback: " + input.getText());
				Toast.makeText(FeedbackActivity.this, "反馈已发送", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
		layout.addView(input);
		layout.addView(send);
		setContentView(layout);
	}
}
