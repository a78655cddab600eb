// Billing SDK interface (stand-in): the pay result, 1 paid, 0 not.
package com.zl.properties;

public interface ICall {
	void call(int onSuccess);
}
