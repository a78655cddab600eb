/*
 * Supplies the network identifiers that the spot classes pass to their SDK constructors. Every
 * getter returns a fixed string literal, so changing an id means editing its getter. Spots whose
 * names end in full have their own getters, getO2O_full and getAdChina_full.
 */
package com.callevex.ads;

/**
 * The offer wall's key and each spot's id; placeholders until the build sets them.
 */
public class Security {
	/**
	 * Built eagerly when the class loads, so getInstance never returns null.
	 */
	private static final Security instance = new Security();

	public static Security getInstance() {
		return instance;
	}

	public String getAppwallKey() {
		return "YOUR_XAPS_APPWALL_KEY";
	}

	public String getJX_spot() {
		return "YOUR_JUXIAO_SPOT_ID";
	}

	public String getCB_spot() {
		return "YOUR_CHARTBOOST_APP_ID";
	}

	public String getGoogle_spot() {
		return "YOUR_ADMOB_INTERSTITIAL_ID";
	}

	public String getZM_spot() {
		return "YOUR_ZM_SPOT_ID";
	}

	public String getJY_spot() {
		return "YOUR_JY_SPOT_ID";
	}

	public String getDYD_spot() {
		return "YOUR_DYD_SPOT_ID";
	}

	public String getYS_spot() {
		return "YOUR_YSOU_SPOT_ID";
	}

	public String getGDT_spot() {
		return "YOUR_GDT_SPOT_ID";
	}

	public String getBD_spot() {
		return "YOUR_BAIDU_SPOT_ID";
	}

	public String getO2O_spot() {
		return "YOUR_O2O_SPOT_ID";
	}

	public String getO2O_full() {
		return "YOUR_O2O_FULL_ID";
	}

	public String getAdChina_spot() {
		return "YOUR_ADCHINA_SPOT_ID";
	}

	public String getAdChina_full() {
		return "YOUR_ADCHINA_FULL_ID";
	}

	public String getCocoa_spot() {
		return "YOUR_COCOA_SPOT_ID";
	}
}
