/*
 * Wraps the shared AppConnect offer-wall instance. The constructor sets it up once with the
 * app-wall key and install channel, and show and destory reach it through the context-only
 * getInstance.
 */
package com.callevex.spot;

import android.app.Activity;

import cn.x.ly.AppConnect;

import com.callevex.ads.Security;
import com.callevex.util.Configure;
import com.callevex.util.Utils;

/**
 * The xaps offer wall's popup.
 */
public class Spots implements ISpot {
	static Spots spot = null;
	Activity ctx;

	public static Spots getSpots(Activity ctx) {
		if (spot == null) {
			spot = new Spots(ctx);
		}
		return spot;
	}

	private Spots(Activity ctx) {
		this.ctx = ctx;
		if (isEffective()) {
			// Only this call passes the key and channel, so this spot must exist before show is
			// useful.
			AppConnect.getInstance(Security.getInstance().getAppwallKey(), Configure.getChannel(ctx), ctx).initPopAd(ctx);
		}
	}

	@Override
	public void show(Activity ctx) {
		if (isEffective()) {
			// Checks the AppConnect class on every show, like the network spots do.
			AppConnect.getInstance(ctx).showPopAd(ctx);
		}
	}

	@Override
	public boolean isEffective() {
		return Utils.cClass("cn.x.ly.AppConnect");
	}

	/**
	 * Closes AppConnect without checking isEffective first.
	 */
	public void destory() {
		AppConnect.getInstance(ctx).close();
	}
}
