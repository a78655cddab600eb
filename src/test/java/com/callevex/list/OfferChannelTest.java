/*
 * Checks OfferChannel_xaps through its IOfferChannel calls. Messages sent to a main-looper Handler
 * are copied into a list, and answer idles the looper and compares exactly one message as "what
 * arg2 obj". Setup closes AppConnect and seeds a stored balance of 50, so each test starts from
 * known points.
 */
package com.callevex.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.x.ly.AppConnect;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** OfferChannel_xaps over the offer-wall stand-in, as a caller with a context and a Handler. */
@RunWith(RobolectricTestRunner.class)
public class OfferChannelTest {
	Context ctx;
	List<Message> got = new ArrayList<>();
	OfferChannel_xaps ch = new OfferChannel_xaps();

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		// Closes any AppConnect left from an earlier test before the balance is seeded.
		AppConnect.getInstance(ctx).close();
		ctx.getSharedPreferences("app_connect", 0).edit().putInt("points", 50).commit();
		ShadowLog.clear();
		ch.setContext(ctx);
		// Message.obtain copies each message because the Looper recycles the original after
		// dispatch.
		ch.setHandler(new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m))));
	}

	/**
	 * Requires exactly one pending answer per call. For example, spending 20 from 50 must read 2
	 * 30 金币.
	 */
	void answer(String expected) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, got.size());
		Message m = got.remove(0);
		assertEquals(expected, m.what + " " + m.arg2 + " " + m.obj);
	}

	@Test
	public void connectsOnceOpensOffersAndCloses() {
		// setContext was already called in setUp; calling it again must still produce a single
		// connect entry.
		ch.setContext(ctx);
		ch.loadOffer();
		ch.destroy(ctx);
		List<String> log = new ArrayList<>();
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("AppConnect")) log.add(i.msg);
		// Expects connect with the key and channel official, then popup init, the offer list and
		// close, in that order.
		assertEquals("[connect YOUR_XAPS_APPWALL_KEY official, initPopAd, showAppOffers, close]", log.toString());
	}

	@Test
	public void getPointsSendsBalanceAndCurrency() {
		ch.getPoints_handler();
		// what 1 carries the balance in arg2 and the currency name in obj.
		answer("1 50 金币");
		assertEquals("金币", ch.getPropName());
	}

	/** A refused spend sends 0 and keeps the balance; a later query is again what 1. */
	@Test
	public void spendWithinBalanceOnly() {
		ch.spendOffer_handler(20);
		answer("2 30 金币");
		ch.spendOffer_handler(31);
		// 31 is more than the remaining 30, so what is 0, arg2 is 0 and obj is null. The next
		// query still reports 30.
		answer("0 0 null");
		ch.getPoints_handler();
		answer("1 30 金币");
	}
}
