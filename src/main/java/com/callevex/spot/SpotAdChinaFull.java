/*
 * Same as SpotAdChina, but it builds the ad with getAdChina_full, which is a separate id.
 */
package com.callevex.spot;

import android.app.Activity;

import com.adchina.sdk.AdChinaAd;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotAdChinaFull implements ISpot {
	static SpotAdChinaFull spot = null;
	private AdChinaAd ad = null;

	public static SpotAdChinaFull getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotAdChinaFull(ctx);
		}
		return spot;
	}

	private SpotAdChinaFull(Activity ctx) {
		if (isEffective()) {
			ad = new AdChinaAd(ctx, Security.getInstance().getAdChina_full());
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
		// Checks the same AdChina class as the non-full spot, so the two spots are available
		// together or not at all.
		return Utils.cClass(Utils.C_BANNER_ADCHINA);
	}
}
