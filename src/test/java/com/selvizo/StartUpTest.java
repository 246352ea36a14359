package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

public class StartUpTest extends AppTestBase {

	@Test
	public void firstStartCopiesSeedAndOpensGuide() throws Exception {
		SuXueActivity activity = Robolectric.setupActivity(SuXueActivity.class);
		waitFor(() -> activity.isFinishing());
		Intent next = nextStarted(activity);
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(new com.selvizo.database.BookStore(activity).hasBooks());
	}
}
