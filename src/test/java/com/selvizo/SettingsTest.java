/*
 * Checks the member, system and more-settings screens. The member page loads for the logged-in
 * user or shows an offline note. System choices persist into a new screen and control a daily
 * reminder alarm. The more-settings rows open share, feedback, update, about and function screens,
 * which finish on their own buttons.
 */
package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvizo.receiver.TimerReceiver;
import com.umeng.api.activity.UpdateStatusActivity;
import com.umeng.fb.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

	@Test
	public void myCenterLoadsMemberPageOrOfflineNote() throws Exception {
		logIn("tom", "7");
		MyCenterActivity center = Robolectric.setupActivity(MyCenterActivity.class);
		WebView page = (WebView) center.findViewById(R.id.center_webView);
		// The loaded address ends with userid=7, the id given to logIn.
		assertEquals("http://www.wordstudy.example/services/web/member_center.php?userid=7", shadowOf(page).getLastLoadedUrl());
		// With no active network, refresh hides the WebView and shows the offline view instead.
		network().setActiveNetworkInfo(null);
		center.findViewById(R.id.refresh_btn).performClick();
		assertEquals(View.VISIBLE, center.findViewById(R.id.offline).getVisibility());
		assertEquals(View.GONE, page.getVisibility());
		center.findViewById(R.id.my_center_login).performClick();
		assertEquals(1001, nextStarted(center).getIntExtra("from", 0));
	}

	@Test
	public void systemSettingsAreKeptAndReminderFires() throws Exception {
		SystemSettingActivity settings = Robolectric.setupActivity(SystemSettingActivity.class);
		waitFor(() -> true);
		((Spinner) settings.findViewById(R.id.wordcountspinner)).setSelection(0);
		((Spinner) settings.findViewById(R.id.timerspinner)).setSelection(1);
		waitFor(() -> true);
		((CheckBox) settings.findViewById(R.id.autolearncheckbox)).setChecked(false);
		((CheckBox) settings.findViewById(R.id.newwordsynccheckbox)).setChecked(true);
		// Checking the sync box changes the label next to it.
		assertEquals("自动同步", ((TextView) settings.findViewById(R.id.newwordselectlabel)).getText().toString());

		AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
		// The timer choice at position 1 schedules a repeating alarm every 24 * 3600 * 1000 =
		// 86,400,000 ms, one day.
		assertEquals(24 * 3600 * 1000L, shadowOf(alarms).peekNextScheduledAlarm().getIntervalMs());
		// The alarm's PendingIntent is delivered by hand to TimerReceiver. Its notification text,
		// under the key android.text, must be the alarm_trigger string.
		Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		new TimerReceiver().onReceive(app(), fired);
		NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(app().getString(R.string.alarm_trigger),
				shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));

		// A second screen reads the saved choices back: word count at 0, timer at 1, and the
		// unchecked auto-read box shown with its off label.
		settings = Robolectric.setupActivity(SystemSettingActivity.class);
		waitFor(() -> true);
		assertEquals(0, ((Spinner) settings.findViewById(R.id.wordcountspinner)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) settings.findViewById(R.id.timerspinner)).getSelectedItemPosition());
		assertEquals("不自动读音", ((TextView) settings.findViewById(R.id.autolearntextview)).getText().toString());
		((Spinner) settings.findViewById(R.id.timerspinner)).setSelection(0);
		waitFor(() -> true);
		// Timer position 0 leaves no alarm queued.
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}

	@Test
	public void moreSettingsShareFeedbackUpdateAboutFunction() throws Exception {
		// The phone-state permission is granted before the screen is built.
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		MoreSettingActivity more = Robolectric.setupActivity(MoreSettingActivity.class);

		more.findViewById(R.id.moresetting_share).performClick();
		// Share opens a popup, and its btnToSina button starts a compose screen later, so the test
		// waits for a started activity.
		ViewGroup popup = (ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.btnToSina).performClick();
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		UpdateStatusActivity compose = Robolectric.buildActivity(UpdateStatusActivity.class, nextStarted(more)).setup().get();
		// The compose and feedback screens are read by position: child 0 of the content layout's
		// first view is the text box, and child 1 the send button.
		ViewGroup form = (ViewGroup) ((ViewGroup) compose.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(more.getString(R.string.share_default_text), ((EditText) form.getChildAt(0)).getText().toString());
		form.getChildAt(1).performClick();
		waitFor(compose::isFinishing);
		// Sending finishes the compose screen, toasts UPDATED, and leaves a status containing the
		// default share text on the test server.
		assertEquals("UPDATED", ShadowToast.getTextOfLatestToast());
		assertTrue(server.statuses.values().stream().anyMatch(s -> s.contains(more.getString(R.string.share_default_text))));

		more.findViewById(R.id.moresetting_advice).performClick();
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, nextStarted(more)).setup().get();
		ViewGroup fbForm = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) fbForm.getChildAt(0)).setText("Please add French.");
		fbForm.getChildAt(1).performClick();
		assertTrue(feedback.isFinishing());

		more.findViewById(R.id.moresetting_umeng).performClick();
		// The update check row shows its toast only later, hence waitFor.
		waitFor(() -> "您已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

		more.findViewById(R.id.moresetting_about).performClick();
		// The about and function screens each finish on their back button.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(more)).setup().get();
		about.findViewById(R.id.sys_back).performClick();
		assertTrue(about.isFinishing());
		more.findViewById(R.id.moresetting_speech).performClick();
		FunctionActivity function = Robolectric.buildActivity(FunctionActivity.class, nextStarted(more)).setup().get();
		function.findViewById(R.id.sys_back).performClick();
		assertTrue(function.isFinishing());
	}
}
