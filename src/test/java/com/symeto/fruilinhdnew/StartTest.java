/*
 * Runs the start path under Robolectric. The launcher is built and set up, and its main looper is
 * idled two seconds. The next activity it started is then read back, checked to be MainActivity,
 * and the launcher is checked to be finishing. MainActivity is then built from that same intent
 * and idled two more seconds, so that work posted with a delay (the banner) has run before the
 * children of the content frame are printed and checked.
 */
package com.symeto.fruilinhdnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, as a user runs it: the launcher's splash, then MainActivity with its GL view and
 * banner. Also the start command: it prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsGameWithBanner() {
		GameCenterlauncher splash = Robolectric.buildActivity(GameCenterlauncher.class).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Without this idle the banner, which GameSDKADV adds from a delayed post, is not attached
		// yet, and getChildAt(1) below returns null.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		FrameLayout content = game.findViewById(android.R.id.content);
		System.out.println("screen: " + game.getClass().getName() + " " + game.getTitle());
		for (int i = 0; i < content.getChildCount(); i++) {
			View v = content.getChildAt(i);
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
			System.out.println("  view " + i + ": " + v.getClass().getName() + " " + lp.width + "x" + lp.height + " gravity " + lp.gravity);
		}
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// The banner's gravity must equal the combined flags exactly, so a banner placed only at
		// the bottom or only centred fails this check.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);
	}
}
