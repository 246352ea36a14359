package com.selvizo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.BindException;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import replacement.ReplacementServer;

/**
 * Shared set-up: the replacement server on 127.0.0.1:80, a mounted SD card, and waiting for the
 * app's background tasks while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static ReplacementServer server;

	@Before
	public void mountAndServe() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		startServer();
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		network().setActiveNetworkInfo(wifi);
		network().setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
	}

	static ShadowConnectivityManager network() {
		return shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
	}

	/** Lets the app's background tasks end within the test that started them. */
	@After
	public void finishTasks() throws InterruptedException {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// a finished task may start the next one, so the pool has to be found idle three times
		for (int check = 0; check < 3; check++) {
			waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
		}
	}

	static void startServer() throws Exception {
		if (server == null) {
			try {
				server = new ReplacementServer("stubs/server/seed.tsv").start();
			} catch (BindException alreadyRunning) {
				server = null;
			}
		}
	}

	static void stopServer() {
		server.stop();
		server = null;
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void logIn(String userName, String userId) {
		app().getSharedPreferences("userInfo", 0).edit().putString("username", userName).putString("userid", userId)
				.commit();
	}

	/** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out");
	}

	static void clearStarted() {
		while (shadowOf(app()).getNextStartedActivity() != null) {
		}
		while (shadowOf(app()).getNextStartedActivityForResult() != null) {
		}
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
