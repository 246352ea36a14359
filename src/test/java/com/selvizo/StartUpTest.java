/*
 * Robolectric tests of the launch screen, SuXueActivity, which finishes and hands over to another
 * activity. With no stored user it goes to the guide, and with a stored user it goes to the main
 * tabs. If external storage is reported as shared it shows an error dialog and closes when that
 * dialog is confirmed. The first test also checks that a first start leaves books and a first word
 * "hello" in the local stores, and that paging the guide reveals its login button.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.selvizo.database.BookStore;
import com.selvizo.database.WordStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.taptwo.android.widget.ViewFlow;

public class StartUpTest extends AppTestBase {

	/**
	 * Waits until the given screen is finishing, then returns the class name of the activity it
	 * started.
	 */
	static String nextScreen(SuXueActivity activity) throws Exception {
		waitFor(activity::isFinishing);
		return nextStarted(activity).getComponent().getClassName();
	}

	@Test
	public void firstStartCopiesSeedAndPagesThroughGuideToLogin() throws Exception {
		SuXueActivity start = Robolectric.setupActivity(SuXueActivity.class);
		assertEquals(GuideActivity.class.getName(), nextScreen(start));
		assertTrue(new BookStore(start).hasBooks());
		assertTrue(new WordStore(start).getWord(1).getWord().equals("hello"));

		// The guide is set up on its own here rather than from the captured intent.
		GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
		ViewFlow flow = (ViewFlow) guide.findViewById(R.id.viewflow);
		// The login button sits on the third page (index 2), and the first page's copy of it stays
		// GONE.
		View login = flow.getChildAt(2).findViewById(R.id.gotoLogin_btn);
		assertEquals(View.GONE, flow.getChildAt(0).findViewById(R.id.gotoLogin_btn).getVisibility());
		// Steps through page 1 to page 2, as paging by hand would, before the button's visibility
		// is checked.
		flow.setSelection(1);
		flow.setSelection(2);
		assertEquals(View.VISIBLE, login.getVisibility());
		login.performClick();
		assertEquals(LoginActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void storedUserGoesToMainTabs() throws Exception {
		// With a stored login, the start screen skips the guide.
		logIn("tom", "7");
		assertEquals(MainTabActivity.class.getName(), nextScreen(Robolectric.setupActivity(SuXueActivity.class)));
	}

	@Test
	public void missingSdCardShowsErrorAndCloses() throws Exception {
		// MEDIA_SHARED leaves external storage unusable for the app, which is the state that
		// produces the mount error.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_SHARED);
		SuXueActivity start = Robolectric.setupActivity(SuXueActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.mount_sdcard_error1), shadowOf(dialog).getMessage());
		// The start screen finishes only after the error dialog's positive button is pressed.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(start::isFinishing);
	}
}
