// Stand-in for the ad library: the per-build ad settings GameSDKADV reads.
package com.ad.libad;

import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public abstract class AbsGameSDKADV {
	public abstract String getidDeviceTest();

	public abstract String getidAdmob();

	public abstract MobileCore.LOG_TYPE getLogTypeMobileCore();

	public abstract String getIdPopupAdomb();

	public abstract String getIdDevStartapp();

	public abstract String getIdAppStartapp();

	public abstract String getChartBoostAppId();

	public abstract String getChartBoostAppSignature();

	public abstract MobileCore.AD_UNITS getAdUnitsMobileCore();

	public abstract String getDevHashMobileCore();

	public abstract AdSize getAdSizeAdmob();

	public abstract TypeAttachBanner getTypeAttachBanner();

	public abstract int getGravity();

	public abstract String getCategory();
}
