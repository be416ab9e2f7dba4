/*
 * Implements IapGoogle without any store: purchase calls do nothing and all three ownership
 * queries return false, so nothing ever counts as bought.
 */
package com.ixberen.burpaplat.util;

public class DummyIAP implements IapGoogle {



    @Override
    public void removeAds() {

    }

    @Override
    public void unlockLevels() {

    }

    @Override
    public void permanentOwtoo() {

    }

    @Override
    public void processPurchases() {

    }

    @Override
    public void checkPurchases() {

    }

    @Override
    public boolean getAlrBPO() {
        return false;
    }

    @Override
    public boolean getAlrBAF() {
        return false;
    }

    @Override
    public boolean getAlrBUL() {
        return false;
    }
}
