// Stand-in for the MobileCore SDK: the two settings MainActivity names.
package com.ironsource.mobilcore;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }

	public enum AD_UNITS { INTERSTITIAL }
}
