// Stand-in for the 360 (Mediav) ad SDK: builds the interstitial view.
package com.mediav.ads.sdk.adcore;

import android.app.Activity;

public class MediavSimpleAds {

	public static MediavAdView initSimpleInterstitial(Activity activity, String id, boolean log) {
		return new MediavAdView(id);
	}
}
