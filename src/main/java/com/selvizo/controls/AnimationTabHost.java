/*
 * Extends TabHost so that, after enableAnimation, each tab change plays an exit animation on the
 * outgoing content view and an enter animation on the incoming one. The four animations are loaded
 * once in the constructor, and setCurrentTab picks the forward or backward pair by comparing the
 * old and new indexes.
 */
package com.selvizo.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TabHost;

import com.selvizo.R;

/**
 * 带切换动画的AnimationTabHost
 * 
 */
public class AnimationTabHost extends TabHost {
	
	// 淡入,退出动画
	private Animation enterForwardAnimation;
	private Animation exitForwardAnimation;
	private Animation enterBackwardAnimation;
	private Animation exitBackwardAnimation;

	// 是否启用动画
	private boolean animationEnabled;
	// Tab数量
	private int tabCount;

	public AnimationTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);

		enterForwardAnimation = AnimationUtils.loadAnimation(context, R.anim.nav_view_enter_forward);
		exitForwardAnimation = AnimationUtils.loadAnimation(context, R.anim.nav_view_exit_forward);
		enterBackwardAnimation = AnimationUtils.loadAnimation(context, R.anim.nav_view_enter_backward);
		exitBackwardAnimation = AnimationUtils.loadAnimation(context, R.anim.nav_view_exit_backward);
		animationEnabled = false;
	}

	public final void enableAnimation() {
		animationEnabled = true;
	}

	@Override
	public void setCurrentTab(int val) {
		// The old index is read before super.setCurrentTab changes it, because both the exit and
		// the enter choice compare against it. With four tabs, 3 to 0 plays forward, 0 to 3 plays
		// backward, 1 to 2 plays forward, and reselecting the current tab plays nothing.
		int nowTab = getCurrentTab();
		// The count is read again on each call, so tabs added after construction count in the
		// wrap-around checks.
		tabCount = getTabWidget().getTabCount();
		// 退出动画
		if(getCurrentView() != null && animationEnabled){
			// Moving from the last tab to the first counts as forward and first to last as
			// backward, so the tabs behave as a loop.
			if (nowTab == tabCount - 1 && val == 0)
				getCurrentView().startAnimation(exitForwardAnimation);
			else if (nowTab == 0 && val == tabCount - 1)
				getCurrentView().startAnimation(exitBackwardAnimation);
			else if (val > nowTab)
				getCurrentView().startAnimation(exitForwardAnimation);
			else if (val < nowTab)
				getCurrentView().startAnimation(exitBackwardAnimation);
		}		
		// 切换
		super.setCurrentTab(val);
		// 进入动画
		if (animationEnabled) {
			// This runs after super.setCurrentTab, so getCurrentView now returns the newly
			// selected tab's content.
			if (nowTab == tabCount - 1 && val == 0)
				getCurrentView().startAnimation(enterForwardAnimation);
			else if (nowTab == 0 && val == tabCount - 1)
				getCurrentView().startAnimation(enterBackwardAnimation);
			else if (val > nowTab)
				getCurrentView().startAnimation(enterForwardAnimation);
			else if (val < nowTab)
				getCurrentView().startAnimation(enterBackwardAnimation);
		}
	}

}
