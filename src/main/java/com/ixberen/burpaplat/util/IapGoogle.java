/*
 * Declares the in-app purchase calls a platform layer implements: three buy actions, purchase
 * checking and processing, and three boolean queries, alongside the store product identifiers and
 * the purchase flow request code.
 */
package com.ixberen.burpaplat.util;

public interface IapGoogle  {


	static final int RC_REQUEST = 10001; // request code for the purchase flow

	static final String SKU_REMOVE_ADS = "remove_ads";
	static final String SKU_UNLOCK_LEVELS = "unlock_levels";
	static final String SKU_PERMANENT_OWTOO = "permanent_owtoo";


	public abstract void removeAds();
	public abstract void unlockLevels();
	public abstract void permanentOwtoo();
	public abstract void checkPurchases();
    public abstract void processPurchases();
    public abstract boolean getAlrBAF();
    public abstract boolean getAlrBUL();
    public abstract boolean getAlrBPO();
    

}
