/*
 * Platform hooks for ads: connectivity check, banners, interstitials with a follow-up callback,
 * pause and resume.
 */
package com.ixberen.burpaplat.util;

public interface AdsController {
    public boolean isInternetConnected();
    public void showBannerAd();
    public void hideBannerAd();
    public void showInterstitialAd (Runnable then);
    void pauseAds();
    void resumeAds();
}
