// Offer-wall SDK interface (stand-in): the answer to a points query or spend.
package cn.x.ly;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
