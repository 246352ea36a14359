/*
 * Maps horizontal flings on the main tab screen to a neighbouring tab index: a swipe of 100 pixels
 * or more sets the shared static MainTabActivity.currentTab one below or above tabHost's current
 * tab, wraps it into 0 to 3, and passes the matching tab's view id to showToast.
 */
package com.selvizo;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class MainTabGestureListener extends GestureDetector.SimpleOnGestureListener {

	final MainTabActivity activity;

	/**
	 * 滑屏事件统一在 onFling 中处理
	 */
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float x,
			float y) {

		if ((e1.getX() - e2.getX()) <= -100) {
			MainTabActivity.currentTab = activity.tabHost.getCurrentTab() - 1; // 向右滑动
		} else if ((e1.getX() - e2.getX()) >= 100) {
			MainTabActivity.currentTab = activity.tabHost.getCurrentTab() + 1; // 向左滑动
		}

		// Wraps the ends: tab 0 minus 1 gives -1, which becomes 3; tab 3 plus 1 gives 4, which
		// becomes 0.
		if (MainTabActivity.currentTab < 0) {
			MainTabActivity.currentTab = 3;
		} else if (MainTabActivity.currentTab > 3) {
			MainTabActivity.currentTab = 0;
		}

		if (MainTabActivity.currentTab == 0) {
			activity.showToast(R.id.main_tab_learn_group);
		} else if (MainTabActivity.currentTab == 1) {
			activity.showToast(R.id.main_tab_search);
		} else if (MainTabActivity.currentTab == 2) {
			activity.showToast(R.id.main_tab_friend_list);
		} else {
			activity.showToast(R.id.main_tab_my_center);
		}
		return false;

	}

	private MainTabGestureListener(MainTabActivity activity) {
		this.activity = activity;
	}

	// 供 MainTabActivity 创建实例
	MainTabGestureListener(MainTabActivity activity, byte flag) {
		this(activity);
	}

}
