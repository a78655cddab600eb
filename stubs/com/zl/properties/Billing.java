// Stand-in for the billing service: every order is answered unpaid; only a test sets paid.
package com.zl.properties;

import android.content.Context;

public class Billing {
	public static boolean paid;

	public static void order(Context context, String chargepoint, String name, IPayState listener) {
		if (paid) {
			listener.Success(chargepoint);
		} else {
			listener.failure(chargepoint);
		}
	}
}
