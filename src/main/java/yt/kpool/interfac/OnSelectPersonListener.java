/*
 * Host activity callbacks for account, currency, layout switching and fast-login state.
 */
package yt.kpool.interfac;

public interface OnSelectPersonListener {
	int getCurrencyId();

	int childAccountId();

	String childAccountName();

	int getchildAccountType();

	void selectCurrency(int currency);

	void selectPersonLayout(int type, int childAccountId);

	boolean getIsFastLogin();

}
