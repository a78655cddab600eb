/*
 * Shared helpers for the ad layer. It holds the SDK class names that spots pass to cClass to learn
 * whether their network is linked, and the spot-name list that MySDK reads once and then rotates
 * through. It also has two small Context helpers.
 */
package com.callevex.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class Utils {
	/**
	 * Each network's SDK class: a spot works only where it is there.
	 */
	public static final String C_SPOT_ZM = "com.zm.sdk.ZmSpot";
	public static final String C_SPOT_JY = "com.jy.sdk.JySpot";
	public static final String C_BANNER_JX360 = "com.mediav.ads.sdk.adcore.MediavSimpleAds";
	public static final String C_SPOT_DYD = "com.dyd.sdk.DydSpot";
	public static final String C_SPOT_CB = "com.chartboost.sdk.Chartboost";
	public static final String C_BANNER_YSOU = "com.ysou.sdk.YsSpot";
	public static final String C_BANNER_GDT = "com.qq.e.ads.InterstitialAD";
	public static final String C_BANNER_BD = "com.baidu.mobads.InterstitialAd";
	public static final String C_BANNER_ADMOB = "com.google.android.gms.ads.InterstitialAd";
	public static final String C_BANNER_OTO = "com.o2o.sdk.O2OAd";
	public static final String C_BANNER_ADCHINA = "com.adchina.sdk.AdChinaAd";
	public static final String C_SPOT_COCOA = "com.cocoa.sdk.CocoaSpot";
	/**
	 * The popup spot names from online param spot; null until MySDK.showPopAd reads them.
	 */
	public static List<String> adapterData_spot;

	/**
	 * Class.forName also runs the class's static initializers the first time it loads. Only
	 * ClassNotFoundException maps to false.
	 */
	public static boolean cClass(String name) {
		try {
			Class.forName(name);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Uses String.format with the default locale; for example, a resource %d left with argument 3
	 * gives 3 left.
	 */
	public static String getString(Context ctx, int id, Object... args) {
		return String.format(ctx.getString(id), args);
	}

	/**
	 * Any package the PackageManager cannot resolve raises NameNotFoundException, which maps to
	 * false.
	 */
	public static boolean isInstalled(Context ctx, String pkg) {
		try {
			ctx.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
