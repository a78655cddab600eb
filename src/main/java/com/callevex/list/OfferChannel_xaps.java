/*
 * Adapts the AppConnect offer wall to IOfferChannel and turns its points callbacks into Handler
 * messages. A points query or spend first stores a request code in flag (1 or 2). getUpdatePoints
 * then sends a message with that code as what, the total as arg2 and the currency name as obj; a
 * failure sends an empty message with what 0. setHandler must be called before either request, and
 * a context must come from the constructor or setContext before any AppConnect call.
 */
package com.callevex.list;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.x.ly.AppConnect;
import cn.x.ly.UpdatePointsNotifier;

import com.callevex.ads.Security;
import com.callevex.log.MyLog;
import com.callevex.util.Configure;

public class OfferChannel_xaps implements UpdatePointsNotifier, IOfferChannel {

	/**
	 * Per-instance guard so AppConnect is set up with the key and channel only once; later calls
	 * reuse getInstance(ctx).
	 */
	boolean init;
	int flag = 1;
	private String propName;
	private Handler mHandler;
	private Context ctx;

	public OfferChannel_xaps() {
	}

	public OfferChannel_xaps(Context ctx) {
		this.ctx = ctx;
		init();
	}

	private void init() {
		if (!init) {
			MyLog.d(TAG, ">>>>>>>>>>>>>>>MySDK.APPWALL_ID:" + Security.getInstance().getAppwallKey());
			AppConnect.getInstance(Security.getInstance().getAppwallKey(), Configure.getChannel(ctx), ctx);
			AppConnect.getInstance(ctx).setWebViewTransparent(true);
			AppConnect.getInstance(ctx).initPopAd(ctx);
			init = true;
		}
	}

	@Override
	public void setHandler(Handler handler) {
		this.mHandler = handler;
	}

	@Override
	public void loadOffer() {
		AppConnect.getInstance(ctx).showAppOffers(ctx);
	}

	@Override
	public void getPoints_handler() {
		flag = 1;
		AppConnect.getInstance(ctx).getPoints(this);
	}

	@Override
	public void spendOffer_handler(int money) {
		flag = 2;
		AppConnect.getInstance(ctx).spendPoints(money, this);
	}

	@Override
	public void destroy(Context ctx) {
		AppConnect.getInstance(ctx).close();
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		this.propName = currencyName;
		Message msg = mHandler.obtainMessage(flag, 0, pointTotal, this.propName);
		mHandler.sendMessage(msg);
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		mHandler.sendEmptyMessage(0);
	}

	@Override
	public String getPropName() {
		return this.propName;
	}

	@Override
	public void setContext(Context ctx) {
		this.ctx = ctx;
		init();
	}
}
