/*
 * Reads install-time and online settings. The channel comes from manifest meta-data. The own-app
 * list and the close switch come from MobclickAgent online params, which are re-read on every call
 * with no caching.
 */
package com.callevex.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;

public class Configure {
	/**
	 * MyLog logs only while this is true.
	 */
	public static final boolean LOG_ON = true;

	/**
	 * The manifest's UMENG_CHANNEL meta-data.
	 */
	public static String getChannel(Context ctx) {
		try {
			return ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData
					.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name gives an empty channel, which matches neither 91 nor hiapk.
			return "";
		}
	}

	public static boolean is91(Context ctx) {
		String channel = getChannel(ctx);
		// Comparing with the literal first means a null channel gives false.
		return "91".equals(channel) || "hiapk".equals(channel);
	}

	public static boolean isClose91Hiapk(Context ctx) {
		// Only the exact string 1 counts as closed; values such as true or 0 do not.
		return "1".equals(MobclickAgent.getConfigParams(ctx, "close_91hiapk"));
	}

	/**
	 * Online param my_apps: [{"name":..,"pkg":..}]; empty when unset or bad.
	 */
	public static JSONArray getApps(Context ctx) {
		try {
			// Each call parses the param again, so a changed my_apps value is seen on the next
			// call.
			return new JSONArray(MobclickAgent.getConfigParams(ctx, "my_apps"));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

	public static int getAppCount(Context ctx) {
		// For example, two entries give 2; an unparsable value gives 0 through the empty fallback.
		return getApps(ctx).length();
	}
}
