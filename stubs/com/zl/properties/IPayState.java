// Billing SDK interface (stand-in): the answer to an order.
package com.zl.properties;

public interface IPayState {
	void Success(String msg);

	void failure(String msg);
}
