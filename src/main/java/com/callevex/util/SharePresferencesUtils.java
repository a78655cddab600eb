package com.callevex.util;

import android.content.Context;

public class SharePresferencesUtils {

	/**
	 * An Integer is kept as int, anything else as its string.
	 */
	public static void put(Context ctx, String key, Object value) {
		android.content.SharedPreferences.Editor editor = ctx.getSharedPreferences("callevex", Context.MODE_PRIVATE).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			editor.putString(key, String.valueOf(value));
		}
		editor.commit();
	}
}
