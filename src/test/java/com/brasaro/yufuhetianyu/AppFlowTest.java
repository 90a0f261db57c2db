/*
 * Drives the app's screens under Robolectric. The launcher intent must resolve to SplashActivity,
 * which after 1500 ms opens the guide on a first run. Once the guide's button has cleared the
 * "is_guide" flag in the "config" preferences, the splash opens the main screen instead. Each test
 * reads the next started screen from the activity's shadow and checks that the starting screen
 * finishes itself.
 */
package com.brasaro.yufuhetianyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.brasaro.yufuhetianyu.activity.GuideActivity;
import com.brasaro.yufuhetianyu.activity.MainActivity;
import com.brasaro.yufuhetianyu.activity.SplashActivity;
import com.brasaro.yufuhetianyu.utils.Constants;
import com.brasaro.yufuhetianyu.utils.SharedHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's screen jobs, started as Android starts them: the launch test starts the app. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
	/**
	 * Resolves the package's launcher intent and fails unless it names SplashActivity, then takes
	 * that activity through setup so that onCreate has run before the clock is advanced.
	 */
	private static SplashActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
	}

	private static String started(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so a second call sees only a later
		// start; null means nothing was started.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void launchOpensGuideAfterDelayAndSavesScreenSize() {
		long start = SystemClock.uptimeMillis();
		SplashActivity splash = launch();
		// Setting up the screen moves the clock on a few frames; the delay counts from onCreate.
		ShadowLooper.idleMainLooper(start + 1499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertNull(started(splash));
		assertFalse(splash.isFinishing());
		// The one remaining millisecond reaches 1500 ms after onCreate, the point at which the
		// guide must be started and the splash must be finishing.
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(GuideActivity.class.getName(), started(splash));
		assertTrue(splash.isFinishing());

		// The screen size must match the display metrics both in the static Constants fields and
		// in the values stored through SharedHelper.
		int width = splash.getResources().getDisplayMetrics().widthPixels;
		int height = splash.getResources().getDisplayMetrics().heightPixels;
		assertTrue(width > 0 && height > 0);
		assertEquals(width, Constants.SCREEN_WIDTH);
		assertEquals(height, Constants.SCREEN_HEIGHT);
		assertEquals(width, SharedHelper.getInstance(splash).getScreenWidth());
		assertEquals(height, SharedHelper.getInstance(splash).getScreenHeight());
	}

	@Test
	public void guideButtonEndsFirstRunAndOpensMain() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		guide.findViewById(R.id.guide_start).performClick();
		// Reading with a default of true proves the click wrote false rather than leaving the key
		// absent.
		assertFalse(guide.getSharedPreferences("config", 0).getBoolean("is_guide", true));
		assertEquals(MainActivity.class.getName(), started(guide));
		assertTrue(guide.isFinishing());

		// The preference write persists within this test, so a fresh splash skips the guide and
		// opens MainActivity after its 1500 ms.
		SplashActivity splash = launch();
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), started(splash));
	}

	@Test
	public void mainScreenShowsItsLayout() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The content frame holds exactly one child, the view set from the main layout.
		assertEquals(1, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
	}
}
