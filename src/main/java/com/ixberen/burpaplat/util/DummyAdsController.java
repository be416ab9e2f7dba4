package com.ixberen.burpaplat.util;

/**
 * Stand-in for the ads service: no connection, banners do nothing, and an interstitial request
 * runs its Runnable at once so the game goes on.
 */
public class DummyAdsController implements AdsController {

    @Override
    public boolean isInternetConnected() {
        return false;
    }

    @Override
    public void showBannerAd() {

    }

    @Override
    public void hideBannerAd() {

    }

    @Override
    public void showInterstitialAd(Runnable then) {
        then.run();
    }

    @Override
    public void pauseAds() {

    }

    @Override
    public void resumeAds() {

    }
}
