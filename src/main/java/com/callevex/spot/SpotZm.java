/*
 * Holds one ZM popup for the process, built from the ZM spot id. show does nothing if ZmSpot was
 * absent at first creation.
 */
package com.callevex.spot;

import android.app.Activity;

import com.zm.sdk.ZmSpot;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotZm implements ISpot {
	static SpotZm spot = null;
	private ZmSpot ad = null;

	public static SpotZm getSpots(Activity ctx) {
		// Once the spot exists, later Activities passed here are not used.
		if (spot == null) {
			spot = new SpotZm(ctx);
		}
		return spot;
	}

	private SpotZm(Activity ctx) {
		if (isEffective()) {
			ad = new ZmSpot(ctx, Security.getInstance().getZM_spot());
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
		return Utils.cClass(Utils.C_SPOT_ZM);
	}
}
