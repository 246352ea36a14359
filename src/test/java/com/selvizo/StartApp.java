package com.selvizo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (run only by name): the replacement server up, SuXueApplication and
 * SuXueActivity launched under Robolectric, and the screen the app reaches printed.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		SuXueActivity launcher = Robolectric.setupActivity(SuXueActivity.class);
		System.out.println("Started " + app().getClass().getSimpleName() + " and " + launcher.getClass().getSimpleName());
		waitFor(launcher::isFinishing);
		Intent next = nextStarted(launcher);
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Screen reached: " + screen.getClass().getSimpleName());
	}
}
