package com.selvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTabTest extends AppTestBase {

	@Test
	public void tabsSwitchByTapping() throws Exception {
		logIn("tom", "7");
		MainTabActivity tabs = Robolectric.setupActivity(MainTabActivity.class);
		waitFor(() -> true);
		System.out.println("CURRENT " + tabs.getLocalActivityManager().getActivity(String.valueOf(R.id.main_tab_learn_group)) + " " + tabs.tabHost.getTabWidget().getTabCount() + " " + tabs.getLocalActivityManager().getCurrentActivity() + " tab " + tabs.tabHost.getCurrentTab() + " " + tabs.tabHost.getCurrentView());
		assertTrue(tabs.getLocalActivityManager().getCurrentActivity() instanceof LearnGroupActivity);
		((RadioButton) tabs.findViewById(R.id.main_tab_search)).performClick();
		waitFor(() -> true);
		assertTrue(tabs.getLocalActivityManager().getCurrentActivity() instanceof WordBookActivity);
	}
}
