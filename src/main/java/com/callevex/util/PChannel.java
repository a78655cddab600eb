/*
 * The spot names are matched exactly as plain strings, so a name in the online list with different
 * case or extra spaces matches none of them. The tests pass these same strings to SpotControl.show
 * and isEffective.
 */
package com.callevex.util;

/**
 * Spot names, as online param spot lists them.
 */
public class PChannel {
	public static final String S_XAPS = "xaps";
	public static final String S_ZM = "zm";
	public static final String S_JY = "jy";
	public static final String S_JUXIAO = "juxiao";
	public static final String S_DYD = "dyd";
	public static final String S_CB = "cb";
	public static final String S_YSOU = "ysou";
	public static final String S_GDT = "gdt";
	public static final String S_BAIDU = "baidu";
	public static final String S_GOOGLE_SID = "google";
	public static final String S_OTO = "o2o";
	/**
	 * Full variants add _full; the tests expect their shown ad to log the full id, not the popup
	 * id.
	 */
	public static final String S_OTO_FULL = "o2o_full";
	public static final String S_ADCHINA = "adchina";
	public static final String S_ADCHINA_FULL = "adchina_full";
	public static final String S_COCOA = "cocoa";
	/**
	 * The own-app spots depend on my_apps rather than an SDK class.
	 */
	public static final String S_MY = "my";
	public static final String S_MY_FULL = "my_full";
}
