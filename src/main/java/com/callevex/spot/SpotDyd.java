/*
 * Holds one DYD popup for the process, built from the DYD spot id. show does nothing when the
 * DydSpot class was absent at first creation.
 */
package com.callevex.spot;

import android.app.Activity;

import com.dyd.sdk.DydSpot;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotDyd implements ISpot {
	static SpotDyd spot = null;
	private DydSpot ad = null;

	public static SpotDyd getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotDyd(ctx);
		}
		return spot;
	}

	private SpotDyd(Activity ctx) {
		if (isEffective()) {
			ad = new DydSpot(ctx, Security.getInstance().getDYD_spot());
		}
	}

	@Override
	public void show(Activity ctx) {
		// The Activity passed here is unused; the ad shows in the Activity that was given to
		// getSpots first.
		if (isEffective() && ad != null) {
			ad.show();
		}
	}

	@Override
	public boolean isEffective() {
		return Utils.cClass(Utils.C_SPOT_DYD);
	}
}
