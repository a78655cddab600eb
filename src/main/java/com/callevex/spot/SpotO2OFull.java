/*
 * Same as SpotO2O, but it builds its ad with getO2O_full.
 */
package com.callevex.spot;

import android.app.Activity;

import com.o2o.sdk.O2OAd;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotO2OFull implements ISpot {
	static SpotO2OFull spot = null;
	private O2OAd ad = null;

	public static SpotO2OFull getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotO2OFull(ctx);
		}
		return spot;
	}

	private SpotO2OFull(Activity ctx) {
		if (isEffective()) {
			// Shares the O2OAd class check with SpotO2O; only the id passed differs.
			ad = new O2OAd(ctx, Security.getInstance().getO2O_full());
		}
	}

	@Override
	public void show(Activity ctx) {
		if (isEffective() && ad != null) {
			ad.show();
		}
	}

	@Override
	public boolean isEffective() {
		return Utils.cClass(Utils.C_BANNER_OTO);
	}
}
