/*
 * Holds one Cocoa popup for the process, created with the Cocoa spot id when the SDK class is
 * present. destory is the only way to close it.
 */
package com.callevex.spot;

import android.app.Activity;

import com.cocoa.sdk.CocoaSpot;
import com.callevex.ads.Security;
import com.callevex.util.Utils;

public class SpotCocoa implements ISpot {
	static SpotCocoa spot = null;
	private CocoaSpot ad = null;

	public static SpotCocoa getSpots(Activity ctx) {
		if (spot == null) {
			spot = new SpotCocoa(ctx);
		}
		return spot;
	}

	private SpotCocoa(Activity ctx) {
		if (isEffective()) {
			ad = new CocoaSpot(ctx, Security.getInstance().getCocoa_spot());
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
		return Utils.cClass(Utils.C_SPOT_COCOA);
	}

	/**
	 * Closes the ad but leaves the object in the static field, so getSpots keeps returning this
	 * instance.
	 */
	public void destory() {
		if (ad != null) {
			ad.close();
		}
	}
}
