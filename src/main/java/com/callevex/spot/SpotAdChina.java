/*
 * Holds one AdChina popup for the process, keyed by the AdChina spot id. The ad exists only if the
 * AdChina SDK class was found when the first getSpots call ran.
 */
package com.callevex.spot;

import android.app.Activity;

import com.adchina.sdk.AdChinaAd;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotAdChina implements ISpot {
	static SpotAdChina spot = null;
	private AdChinaAd ad = null;

	/**
	 * The Activity from the first call is the one the ad keeps. Later arguments are ignored.
	 */
	public static SpotAdChina getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotAdChina(ctx);
		}
		return spot;
	}

	private SpotAdChina(Activity ctx) {
		if (isEffective()) {
			ad = new AdChinaAd(ctx, Security.getInstance().getAdChina_spot());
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
		return Utils.cClass(Utils.C_BANNER_ADCHINA);
	}
}
