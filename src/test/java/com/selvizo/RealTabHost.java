/*
 * Shadows for TabHost, TabSpec, TabActivity and ActivityGroup forward each implemented call
 * through a @Direct reflector to the framework's own method. As a result the real TabHost keeps
 * its tabs and passes a selected tab's intent to LocalActivityManager. The Children shadow
 * replaces that manager's start logic: it keeps one ActivityController per tab id, reuses the
 * controller or tears it down on each start, and tracks the current activity that the real group's
 * getCurrentActivity then returns.
 */
package com.selvizo;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.view.Window;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowTabActivity;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own TabHost, TabActivity and ActivityGroup shadows only record tabs; these let the
 * framework's real code run, so tabs start their activities as on a device. Robolectric cannot
 * launch embedded activities through ActivityThread, so LocalActivityManager starts them with
 * Robolectric's ActivityController, each child knowing its parent.
 */
public final class RealTabHost {

	/**
	 * Each method goes to the real TabHost, so tab state lives in the framework's own fields
	 * rather than in ShadowTabHost's records.
	 */
	@Implements(TabHost.class)
	public static class Host extends ShadowTabHost {
		@RealObject TabHost real;

		@Implementation protected TabHost.TabSpec newTabSpec(String tag) { return r().newTabSpec(tag); }
		@Implementation protected void addTab(TabHost.TabSpec spec) { r().addTab(spec); }
		@Implementation protected void setCurrentTab(int index) { r().setCurrentTab(index); }
		@Implementation protected void setCurrentTabByTag(String tag) { r().setCurrentTabByTag(tag); }
		@Implementation protected int getCurrentTab() { return r().getCurrentTab(); }
		@Implementation protected String getCurrentTabTag() { return r().getCurrentTabTag(); }
		@Implementation protected android.view.View getCurrentView() { return r().getCurrentView(); }
		@Implementation protected TabWidget getTabWidget() { return r().getTabWidget(); }
		@Implementation protected void setOnTabChangedListener(TabHost.OnTabChangeListener l) { r().setOnTabChangedListener(l); }

		private HostReflector r() { return reflector(HostReflector.class, real); }
	}

	@ForType(TabHost.class)
	interface HostReflector {
		@Direct TabHost.TabSpec newTabSpec(String tag);
		@Direct void addTab(TabHost.TabSpec spec);
		@Direct void setCurrentTab(int index);
		@Direct void setCurrentTabByTag(String tag);
		@Direct int getCurrentTab();
		@Direct String getCurrentTabTag();
		@Direct android.view.View getCurrentView();
		@Direct TabWidget getTabWidget();
		@Direct void setOnTabChangedListener(TabHost.OnTabChangeListener l);
	}

	/**
	 * setContent(Intent) must reach the real TabSpec, so that selecting the tab starts its
	 * activity through LocalActivityManager.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class Spec extends ShadowTabHost.ShadowTabSpec {
		@RealObject TabHost.TabSpec real;

		@Implementation protected TabHost.TabSpec setIndicator(CharSequence label) { return r().setIndicator(label); }
		@Implementation protected TabHost.TabSpec setContent(Intent intent) { return r().setContent(intent); }

		private SpecReflector r() { return reflector(SpecReflector.class, real); }
	}

	@ForType(TabHost.TabSpec.class)
	interface SpecReflector {
		@Direct TabHost.TabSpec setIndicator(CharSequence label);
		@Direct TabHost.TabSpec setContent(Intent intent);
	}

	/**
	 * getTabHost and getTabWidget return the views the real TabActivity found in its layout.
	 */
	@Implements(TabActivity.class)
	public static class Tabs extends ShadowTabActivity {
		@RealObject TabActivity real;

		@Implementation protected TabHost getTabHost() { return reflector(TabsReflector.class, real).getTabHost(); }
		@Implementation protected TabWidget getTabWidget() { return reflector(TabsReflector.class, real).getTabWidget(); }
	}

	@ForType(TabActivity.class)
	interface TabsReflector {
		@Direct TabHost getTabHost();
		@Direct TabWidget getTabWidget();
	}

	/**
	 * The real getCurrentActivity asks the group's LocalActivityManager, which the Children shadow
	 * answers.
	 */
	@Implements(ActivityGroup.class)
	public static class Group extends ShadowActivityGroup {
		@RealObject ActivityGroup real;

		@Implementation protected Activity getCurrentActivity() { return reflector(GroupReflector.class, real).getCurrentActivity(); }
	}

	@Implements(LocalActivityManager.class)
	public static class Children {
		@RealObject LocalActivityManager real;
		/**
		 * Holds one controller per tab id. An id's entry is replaced when a different activity or
		 * a CLEAR_TOP intent starts under it.
		 */
		private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
		/**
		 * Set before the child is created, so getCurrentActivity already returns the child while
		 * its own lifecycle callbacks run.
		 */
		private Activity current;

		@Implementation
		protected Window startActivity(String id, Intent intent) {
			ActivityController<? extends Activity> old = started.get(id);
			// Same component and no FLAG_ACTIVITY_CLEAR_TOP means reuse: the existing child is
			// resumed and its window returned. The intent needs an explicit component, since its
			// class is loaded by name below.
			if (old != null && old.get().getComponentName().equals(intent.getComponent())
					&& (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
				current = old.get();
				old.resume();
				return current.getWindow();
			}
			if (old != null) {
				// The old child is paused, stopped and destroyed before its id is mapped to the
				// new one.
				old.pause().stop().destroy();
			}
			ActivityController<? extends Activity> child;
			try {
				child = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(e);
			}
			// mParent is the real manager's private parent field. Setting it on the child's shadow
			// makes the child's getParent return the tab activity or group.
			Activity parent = ReflectionHelpers.getField(real, "mParent");
			Shadows.shadowOf(child.get()).setParent(parent);
			started.put(id, child);
			current = child.get();
			// Runs the full start sequence with no saved state. TabHost shows the returned
			// window's content as the tab.
			child.create().start().postCreate(null).resume();
			return current.getWindow();
		}

		@Implementation protected Activity getCurrentActivity() { return current; }
		/**
		 * Returns null for an id that has never been started.
		 */
		@Implementation protected Activity getActivity(String id) { return started.containsKey(id) ? started.get(id).get() : null; }
	}

	@ForType(ActivityGroup.class)
	interface GroupReflector {
		@Direct Activity getCurrentActivity();
	}
}
