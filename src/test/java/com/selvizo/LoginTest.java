/*
 * Robolectric tests of registering and logging in against the replacement server. They cover
 * offline login after the server stops, refusals of bad registration input, and Tencent
 * authorization. The register and login helpers fill the real forms, click, and wait until the
 * screen moves on or a toast appears. Their return values let each test check which of the two
 * happened.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.selvizo.controls.ExEditText;
import com.tencent.weibo.f.AuthorizeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

	static void type(android.app.Activity a, int id, String text) {
		((ExEditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Returns null when the flipper stays on its first page, meaning a toast refused the input.
	 * Otherwise it clicks confirm and returns the result intent, whose code is 4.
	 */
	static Intent register(String name, String password, String confirm) throws Exception {
		RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
		type(register, R.id.username_edit, name);
		type(register, R.id.password_edit, password);
		type(register, R.id.confirm_edit, confirm);
		// Resetting first keeps an older toast from ending the wait early.
		ShadowToast.reset();
		register.findViewById(R.id.register_button).performClick();
		ViewFlipper flipper = (ViewFlipper) register.findViewById(R.id.flipper);
		waitFor(() -> flipper.getDisplayedChild() == 1 || ShadowToast.getLatestToast() != null);
		if (flipper.getDisplayedChild() == 0) {
			return null;
		}
		register.findViewById(R.id.confirm_button).performClick();
		assertEquals(4, shadowOf(register).getResultCode());
		return shadowOf(register).getResultIntent();
	}

	static LoginActivity login(String name, String password, boolean remember) throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		type(login, R.id.account_edit, name);
		type(login, R.id.password_edit, password);
		((android.widget.CheckBox) login.findViewById(R.id.remember_password)).setChecked(remember);
		ShadowToast.reset();
		login.findViewById(R.id.login_button).performClick();
		// Login ends either by finishing to open the tabs or by a failure toast.
		waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
		return login;
	}

	@Test
	public void registerThenLogInRemotelyAndLocally() throws Exception {
		Intent registered = register("lucy", "secret1", "secret1");
		assertEquals("lucy", registered.getStringExtra("account"));

		LoginActivity login = login("lucy", "wrong12", false);
		assertEquals(login.getString(R.string.loginfail), ShadowToast.getTextOfLatestToast());

		// Logging in with remember set stores the password, which the next login screen fills in.
		login = login("lucy", "secret1", true);
		assertEquals(MainTabActivity.class.getName(), nextStarted(login).getComponent().getClassName());
		String userId = app().getSharedPreferences("userInfo", 0).getString("userid", "");
		// The server assigns a numeric user id, saved under userid in userInfo.
		assertTrue(userId.matches("\\d+"));
		// remembered: the next login screen is filled in
		LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
		assertEquals("secret1", ((ExEditText) again.findViewById(R.id.password_edit)).getText().toString());
		// a touch outside the fields with none focused; a name set past the limit is cut to it
		again.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		type(again, R.id.account_edit, new String(new char[300]).replace('\0', 'a'));
		assertEquals(255, ((ExEditText) again.findViewById(R.id.account_edit)).getText().length());

		// With the server stopped, the right password still opens the tabs, while a wrong one gets
		// loginfail1 instead of loginfail.
		stopServer();
		try {
			login = login("lucy", "secret1", false);
			assertEquals(MainTabActivity.class.getName(), nextStarted(login).getComponent().getClassName());
			login = login("lucy", "secret2", false);
			assertEquals(login.getString(R.string.loginfail1), ShadowToast.getTextOfLatestToast());
		} finally {
			// Restarting in finally brings the shared server back for later tests even when an
			// assertion fails.
			startServer();
		}
	}

	@Test
	public void registerRefusesBadInput() throws Exception {
		RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
		register.findViewById(R.id.register_button).performClick();
		// An empty form is refused with accountIsEmpty.
		assertEquals(register.getString(R.string.accountIsEmpty), ShadowToast.getTextOfLatestToast());
		// Each bad input returns null with its own toast: a mismatched confirmation, a
		// three-letter password, then a name containing '!'.
		assertEquals(null, register("max", "secret1", "secret2"));
		assertEquals(app().getString(R.string.passwordIsEqual), ShadowToast.getTextOfLatestToast());
		assertEquals(null, register("max", "abc", "abc"));
		assertEquals(app().getString(R.string.input_pass_tips), ShadowToast.getTextOfLatestToast());
		assertEquals(null, register("max!", "secret1", "secret1"));
		assertEquals(app().getString(R.string.input_legitimate_tips), ShadowToast.getTextOfLatestToast());
		// Registering max once makes a second attempt with the same name fail with the server's
		// duplicate-name message.
		register("max", "secret1", "secret1");
		assertEquals(null, register("max", "secret1", "secret1"));
		assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tencentLogin() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.findViewById(R.id.tencent_login_button).performClick();
		Intent authorize = shadowOf(login).getNextStartedActivityForResult().intent;
		ActivityController<AuthorizeActivity> auth = Robolectric.buildActivity(AuthorizeActivity.class, authorize).setup();
		// The authorize screen's result code and intent are handed back to login, which then
		// finishes and opens the tabs.
		shadowOf(login).receiveResult(authorize, shadowOf(auth.get()).getResultCode(), shadowOf(auth.get()).getResultIntent());
		waitFor(login::isFinishing);
		assertEquals(MainTabActivity.class.getName(), nextStarted(login).getComponent().getClassName());
	}
}
