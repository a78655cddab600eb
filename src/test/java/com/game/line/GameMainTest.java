/*
 * Drives GameMain's jobs through a full MainActivity, using jniCall action codes, dialogs and
 * lifecycle calls as inputs. Results are read from log tags, from System.err, and from started
 * intents and toasts. setUp redirects System.err into a buffer to catch callbacks such as
 * callGameStart and callCJson. setUp and tearDown both reset stageDj and Billing.paid so each test
 * starts the same way.
 */
package com.game.line;

import static com.game.line.GameMain.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.symeto.fruilinhdnew.MainActivity;
import com.zl.properties.Billing;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** GameMain's native-facing jobs, reached through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	ActivityController<MainActivity> c;
	MainActivity a;
	ByteArrayOutputStream err = new ByteArrayOutputStream();
	/**
	 * Kept so tearDown can restore the real stream.
	 */
	PrintStream old = System.err;

	@Before
	public void setUp() {
		stageDj.clear();
		Billing.paid = false;
		c = Robolectric.buildActivity(MainActivity.class).setup();
		a = c.get();
		ShadowLog.clear();
		System.setErr(new PrintStream(err));
	}

	@After
	public void tearDown() {
		System.setErr(old);
		Billing.paid = false;
	}

	void p(String k, String v) {
		a.getSharedPreferences("umeng_online_params", 0).edit().putString(k, v).commit();
	}

	/**
	 * Sends each action code in order, then idles so posted work has run before any assertion.
	 */
	void jni(int... as) {
		for (int x : as) a.jniCall(x);
		idle();
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int b) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(b).performClick();
		idle();
	}

	/**
	 * Joins every message for a tag with a trailing semicolon, so a whole sequence can be compared
	 * at once.
	 */
	String log(String t) {
		String s = "";
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(t)) s += i.msg + ";";
		return s;
	}

	String url() {
		return shadowOf(a).getNextStartedActivity().getDataString();
	}

	@Test
	public void shareAndMoreShowMoreWithInterstitial() {
		p("app_url", "http://x");
		jni(ACTION_SHARE, ACTION_SHARE_SUCCESS, ACTION_SHARE_FAIL, ACTION_MORE);
		// The four actions are expected to log all four showMore entries before any of the four
		// interstitial requests.
		assertEquals("showMore;".repeat(4) + "showInteristitial;".repeat(4), log("GameSDKADV"));
	}

	@Test
	public void rateOpensMarketPage() {
		jni(ACTION_RATE, ACTION_RATE_SYS);
		// Both rate actions open this package's market page, read back as two started intents in
		// order.
		assertEquals("market://details?id=com.symeto.fruilinhdnew", url());
		assertEquals("market://details?id=com.symeto.fruilinhdnew", url());
	}

	@Test
	public void exitAndPauseResultAds() {
		jni(ACTION_EXIT, ACTION_EXIT_BACK, ACTION_AD_PAUSE, ACTION_AD_RESULT);
		// The four actions are expected to log two onBackPress entries, then two TYPE_MOBILDECORE
		// interstitials, then two plain ones.
		assertEquals("onBackPress;onBackPress;showInteristitial TYPE_MOBILDECORE;showInteristitial TYPE_MOBILDECORE;showInteristitial;showInteristitial;", log("GameSDKADV"));
	}

	@Test
	public void toAppUpgradeOrStay() {
		// With upgrade_version unset, the app stays on this version and callGameStart prints once.
		jni(ACTION_TO_APP);
		assertEquals("callGameStart", err.toString().trim());
		// Version 2 is expected to exceed the installed code, so a prompt appears. Positive opens
		// app_url and adds no start; negative adds the second callGameStart.
		p("upgrade_version", "2");
		p("app_url", "http://u");
		jni(ACTION_TO_APP);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("http://u", url());
		jni(ACTION_TO_APP);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("callGameStart\ncallGameStart", err.toString().trim());
	}

	@Test
	public void lifecycleAndBack() {
		c.pause().resume();
		// Pause and then resume are expected to print act states 10 and 20, in that order.
		assertEquals("callActState 10\ncallActState 20", err.toString().trim());
		// Back is not consumed in onKeyDown; onBackPressed then logs, requests both interstitial
		// kinds and finishes.
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		a.onBackPressed();
		idle();
		assertEquals("onBackPress;showInteristitial TYPE_MOBILDECORE;showInteristitial;", log("GameSDKADV"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void interstitialPrefersReadyAdColonyThenUnity() {
		// Five requests at 0, 10 and 14 seconds and after a pause and resume. AdColony and
		// UnityAds are each expected to show once before the pause, and AdColony logs a second
		// entry after it.
		a.onShowInteristitial();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		a.onShowInteristitial();
		a.onShowInteristitial();
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		a.onShowInteristitial();
		assertEquals("show YOUR_ADCOLONY_ZONE_ID;", log("AdColony"));
		assertEquals("show YOUR_UNITY_ADS_GAME_ID;", log("UnityAds"));
		c.pause().resume();
		a.onShowInteristitial();
		idle();
		assertEquals(2, ShadowLog.getLogsForTag("AdColony").size());
		// The regex removes any entry containing started, leaving one showInteristitial for each
		// of the five calls.
		assertEquals("showInteristitial;".repeat(5), log("GameSDKADV").replaceAll("[^;]*started[^;]*;", ""));
	}

	@Test
	public void callPayUnpaidAndPaid() {
		// When unpaid, the step action code is stored as a string, sent as an analytics event, and
		// ends with the payment-failed toast and callCJson 0. When paid, the time action is stored
		// as an int and callCJson reports 1.
		a.callPay(DIALOG_ACTION_PAY_STEP);
		assertEquals("30000811614402", a.getSharedPreferences("callevex", 0).getString("action_code", ""));
		assertEquals("onEvent action_30000811614402;", log("MobclickAgent"));
		assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
		Billing.paid = true;
		a.callPay(DIALOG_ACTION_PAY_TIME);
		assertEquals(DIALOG_ACTION_PAY_TIME, a.getSharedPreferences("callevex", 0).getInt("action_code", 0));
		assertEquals("恭喜,成功获取道具!", ShadowToast.getTextOfLatestToast());
		assertEquals("callCJson 102 0\ncallCJson 103 1", err.toString().trim());
	}

	@Test
	public void callPayTestConfirmAndCancel() {
		// The prompt states the price and item. The negative button is expected to report 1 and
		// the neutral button 0 for the same action.
		a.callPayTest(DIALOG_ACTION_PAY_STEP);
		idle();
		assertEquals("需要2元购买购买5步,点击确认购买?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		a.callPayTest(DIALOG_ACTION_PAY_STEP);
		idle();
		click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("callCJson 102 1\ncallCJson 102 0", err.toString().trim());
	}

	@Test
	public void scoreRateAndDjCount() {
		// Rate defaults to 1.1 when target_rate is unset or not a number. The count is -1 unless a
		// stage_dj entry matches the stage; with stage 3 set to rate 2, stage 3 gives 2 and stage
		// 4 still gives -1.
		assertEquals(1.1f, a.getScoreRate(), 0);
		p("target_rate", "x");
		assertEquals(1.1f, a.getScoreRate(), 0);
		p("target_rate", "1.5");
		assertEquals(1.5f, a.getScoreRate(), 0);
		assertEquals(-1, a.getDjCount(3));
		p("stage_dj", "{\"djs\":[{\"stage\":3,\"rate\":2}]}");
		assertEquals(2, a.getDjCount(3));
		assertEquals(-1, a.getDjCount(4));
	}

	@Test
	public void signInStoredAndTold() {
		List<Boolean> told = new ArrayList<>();
		// setCall collects what each jniCallRank reports. A successful sign-in stores existsSign
		// true and the next call reports true; a failed one stores false and reports false.
		a.setCall(told::add);
		a.onSignInSucceeded();
		assertTrue(a.getSharedPreferences("ranks", 0).getBoolean("existsSign", false));
		a.jniCallRank(1, 2);
		a.onSignInFailed();
		assertFalse(a.getSharedPreferences("ranks", 0).getBoolean("existsSign", true));
		a.jniCallRank(1, 2);
		assertEquals(List.of(true, false), told);
	}
}
