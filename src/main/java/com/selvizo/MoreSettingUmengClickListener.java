/*
 * On a settings click, makes three static calls on the external class b in a fixed order: with the
 * activity as a Context, with no argument, then with the activity cast to e.
 */
package com.selvizo;

import android.content.Context;
import android.view.View;

import com.umeng.b.b;
import com.umeng.b.e;

/**
 * Listener for MoreSettingActivity Umeng click.
 */
final class MoreSettingUmengClickListener implements View.OnClickListener {

	final MoreSettingActivity activity;

	MoreSettingUmengClickListener(MoreSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		b.a((Context) activity);
		b.a();
		b.a((e) activity);
	}

}
