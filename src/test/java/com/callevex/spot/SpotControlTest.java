/*
 * Drives SpotControl and the spot classes from a plain Robolectric Activity and reads results from
 * log tags, shadow dialogs and started intents. Setup nulls every spot singleton and the cached
 * spot-name list, because getSpots keeps its first instance and MySDK reads the list only once.
 * Without this reset, state from one test would leak into the next. param writes an online value
 * into umeng_online_params, where these tests expect MobclickAgent.getConfigParams to find it.
 */
package com.callevex.spot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.callevex.ads.MySDK;
import com.callevex.ads.SpotControl;
import com.callevex.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** SpotControl and its spots, driven from an Activity as the app does. */
@RunWith(RobolectricTestRunner.class)
public class SpotControlTest {
	Activity a;
	SpotControl c = new SpotControl();

	@Before
	public void setUp() {
		Spots.spot = null; SpotCB.spot = null; SpotGoogle.spot = null; SpotZm.spot = null; SpotJy.spot = null;
		SpotJuxiao.spot = null; SpotDyd.spot = null; SpotYs.spot = null; SpotGdt.spot = null; SpotBD.spot = null;
		SpotO2O.spot = null; SpotO2OFull.spot = null; SpotAdChina.spot = null; SpotAdChinaFull.spot = null;
		SpotCocoa.spot = null; SpotMy.spot = null; SpotMyFull.spot = null;
		Utils.adapterData_spot = null;
		a = Robolectric.buildActivity(Activity.class).setup().get();
		// Clears the shared AppConnect instance, because Spots initializes it only when first
		// created.
		cn.x.ly.AppConnect.getInstance(a).close();
	}

	void param(String k, String v) {
		a.getSharedPreferences("umeng_online_params", 0).edit().putString(k, v).commit();
	}

	/**
	 * Returns the newest message for a tag, or an empty string when there is none, so startsWith
	 * and contains checks never index an empty list.
	 */
	String last(String tag) {
		java.util.List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag(tag);
		return l.isEmpty() ? "" : l.get(l.size() - 1).msg;
	}

	/**
	 * Idles the main looper first so queued click work runs, then returns the data URI of the next
	 * started activity.
	 */
	String market() {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return shadowOf(a).getNextStartedActivity().getDataString();
	}

	@Test
	public void showsEachSpot() {
		// Pairs of spot name and the log tag its network writes. For example, o2o_full under tag
		// O2O must log a message containing FULL, and o2o must not.
		String[] p = ("xaps AppConnect cb Chartboost jy JY juxiao Mediav dyd DYD zm ZM gdt GDT ysou YSOU baidu Baidu "
				+ "google AdMob cocoa Cocoa o2o O2O o2o_full O2O adchina AdChina adchina_full AdChina").split(" ");
		for (int i = 0; i < p.length; i += 2) {
			ShadowLog.clear();
			c.show(a, p[i], false);
			assertTrue(p[i], last(p[i + 1]).startsWith("show"));
			assertEquals(p[i], p[i].endsWith("full"), last(p[i + 1]).contains("FULL"));
		}
		ShadowLog.clear();
		// An unknown name must produce no log and no dialog.
		c.show(a, "nope", false);
		assertTrue(ShadowLog.getLogs().isEmpty());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With two apps, my offers A, and its positive button opens a.b.
		param("my_apps", "[{\"name\":\"A\",\"pkg\":\"a.b\"},{\"name\":\"B\",\"pkg\":\"c.d\"}]");
		c.show(a, "my", false);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(d).getMessage().toString().contains("A"));
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("market://details?id=a.b", market());
		// myad with isResume true is expected to list both apps; tapping index 1 opens c.d.
		c.show(a, "myad", true);
		ShadowAlertDialog l = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("B", l.getItems()[1]);
		l.clickOnItem(1);
		assertEquals("market://details?id=c.d", market());
	}

	@Test
	public void isEffective() {
		// With my_apps unset, every network spot is effective and both own-app spots are not.
		for (String s : "xaps zm jy juxiao dyd cb ysou gdt baidu google o2o o2o_full adchina adchina_full cocoa".split(" "))
			assertTrue(s, c.isEffective(a, s));
		assertFalse(c.isEffective(a, "my"));
		assertFalse(c.isEffective(a, "my_full"));
		assertFalse(c.isEffective(a, "nope"));
		// close_91hiapk set to 1 is expected to turn cocoa off, and one my_apps entry turns both
		// own-app spots on.
		param("close_91hiapk", "1");
		param("my_apps", "[{\"name\":\"A\",\"pkg\":\"a.b\"}]");
		assertFalse(c.isEffective(a, "cocoa"));
		assertTrue(c.isEffective(a, "my"));
		assertTrue(c.isEffective(a, "my_full"));
	}

	@Test
	public void lifecycleReachesSpots() {
		// init is expected to set up the AppConnect popup without creating the Cocoa spot. destory
		// then reaches Chartboost, AppConnect and Cocoa.
		c.init(a);
		assertEquals("initPopAd", last("AppConnect"));
		assertNull(SpotCocoa.spot);
		c.onStart(a);
		assertEquals("onStart", last("Chartboost"));
		c.onStop(a);
		assertEquals("onStop", last("Chartboost"));
		c.destory(a);
		assertEquals("onDestroy", last("Chartboost"));
		assertEquals("close", last("AppConnect"));
		assertTrue(last("Cocoa").startsWith("close"));
	}

	@Test
	public void backGoesToActivityOnlyWhenChartboostIsClosed() {
		// Once Chartboost is showing, the first back press is taken by it and the Activity stays
		// open; the second finishes the Activity.
		c.show(a, "cb", false);
		c.onBack(a);
		assertFalse(a.isFinishing());
		c.onBack(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void juxiaoFailureShowsNextPopup() {
		param("spot", "juxiao,zm");
		// With no active network, juxiao is expected to log nothing and the popup falls through to
		// the next name, zm.
		shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MySDK.getSDK().showPopAd(a, false, false, false);
		assertTrue(ShadowLog.getLogsForTag("Mediav").isEmpty());
		assertTrue(last("ZM").startsWith("show"));
	}
}
