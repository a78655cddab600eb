// Stand-in for the Umeng analytics SDK: online params come from the SharedPreferences file
// umeng_online_params, events go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static String getConfigParams(Context ctx, String key) {
		return ctx.getSharedPreferences("umeng_online_params", Context.MODE_PRIVATE).getString(key, "");
	}

	public static void onEvent(Context ctx, String id) {
		Log.d("MobclickAgent", "onEvent " + id);
	}
}
