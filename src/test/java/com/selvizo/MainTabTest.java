/*
 * Drives the main tab screen under Robolectric. It checks which child activity each tab radio
 * button and each horizontal swipe brings up, and that the logged-off account is sent to
 * LoginActivity from the my-center tab. It also checks that each options menu entry on the learn
 * page starts its screen, shows its toast or popup, or finishes the page. NewWordsTest reuses
 * openTabs and current.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RadioButton;

import com.umeng.fb.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainTabTest extends AppTestBase {

	/**
	 * Builds the tab screen through its full start sequence, then calls waitFor and clearStarted
	 * in that order before handing the screen back.
	 */
	static MainTabActivity openTabs() throws Exception {
		MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
		waitFor(() -> true);
		clearStarted();
		return tabs;
	}

	/**
	 * Reads the selected tab's child from the screen's LocalActivityManager. For the learn tab
	 * that child is itself a group with its own current page, as the tests below read.
	 */
	static Activity current(MainTabActivity tabs) {
		return tabs.getLocalActivityManager().getCurrentActivity();
	}

	@Test
	public void tappingAndFlingingSwitchTabs() throws Exception {
		logIn("tom", "7");
		MainTabActivity tabs = openTabs();
		assertTrue(((RadioButton) tabs.findViewById(R.id.main_tab_learn_group)).isChecked());
		LearnGroupActivity group = (LearnGroupActivity) current(tabs);
		assertTrue(group.getLocalActivityManager().getCurrentActivity() instanceof StartLearnMainActivity);
		((RadioButton) tabs.findViewById(R.id.main_tab_search)).performClick();
		assertTrue(current(tabs) instanceof WordBookActivity);
		((RadioButton) tabs.findViewById(R.id.main_tab_friend_list)).performClick();
		assertTrue(current(tabs) instanceof NewWordsActivity);

		// A leftward swipe from x 300 to x 20, 280 pixels, moves one tab to the right: from new
		// words to my center, with a toast naming the tab. The reverse swipe moves back.
		fling(tabs, 300, 20);
		assertTrue(current(tabs) instanceof MyCenterActivity);
		assertEquals("我的", ShadowToast.getTextOfLatestToast());
		fling(tabs, 20, 300);
		assertTrue(current(tabs) instanceof NewWordsActivity);

		// a new intent's tab holds when the screen resumes
		ActivityController<MainTabActivity> again = Robolectric.buildActivity(MainTabActivity.class,
				new Intent(app(), MainTabActivity.class).putExtra("Resid", R.id.main_tab_friend_list)).setup();
		// Pausing before the new intent and resuming after matches how a device delivers it. The
		// later intent's Resid and ChildId win over the Resid the screen was built with, so the
		// learn group shows.
		again.pause().newIntent(new Intent(app(), MainTabActivity.class).putExtra("Resid", R.id.main_tab_learn_group)
				.putExtra("ChildId", R.id.bottom_home)).resume();
		assertTrue(current(again.get()) instanceof LearnGroupActivity);
	}

	/**
	 * Sends down, move and up events 10 ms apart at a fixed y of 200, with the move at the
	 * midpoint. For fling(300, 20) the move lands at x 160.
	 */
	private static void fling(MainTabActivity tabs, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		tabs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	@Test
	public void myCenterAsksLoggedOffUserToLogIn() throws Exception {
		logIn("0", "0");
		MainTabActivity tabs = openTabs();
		((RadioButton) tabs.findViewById(R.id.main_tab_my_center)).performClick();
		// The login screen is started from the tabs, and the selected child stays the learn group
		// rather than my center.
		assertEquals(LoginActivity.class.getName(), nextStarted(tabs).getComponent().getClassName());
		assertTrue(current(tabs) instanceof LearnGroupActivity);
	}

	@Test
	public void optionsMenuItems() throws Exception {
		logIn("tom", "7");
		MainTabActivity tabs = openTabs();
		// Menu items are clicked on the learn group's inner page, so the started intents are read
		// from that page.
		Activity page = ((LearnGroupActivity) current(tabs)).getLocalActivityManager().getCurrentActivity();

		shadowOf(page).clickMenuItem(R.id.sys_menu_search);
		assertEquals(SearchWordActivity.class.getName(), nextStarted(page).getComponent().getClassName());
		shadowOf(page).clickMenuItem(R.id.sys_menu_setting);
		assertEquals(SystemSettingActivity.class.getName(), nextStarted(page).getComponent().getClassName());
		shadowOf(page).clickMenuItem(R.id.sys_menu_feedback);
		assertEquals(FeedbackActivity.class.getName(), nextStarted(page).getComponent().getClassName());
		shadowOf(page).clickMenuItem(R.id.sys_menu_check);
		waitFor(() -> "您已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(page).clickMenuItem(R.id.sys_menu_share);
		assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
		shadowOf(page).clickMenuItem(R.id.sys_menu_logoff);
		// Log off asks for confirmation, and the positive button ends in the page finishing, which
		// the test waits for.
		android.app.AlertDialog exit = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(page::isFinishing);
	}
}
