/*
 * Receives both load results and display events for an interstitial ad and writes each outcome
 * into the InterstitialAdProvider it was built with. A successful load stores the ad and clears
 * isLoading, and a failed load clears both fields. Dismissal or a failed show detaches the
 * listener from the spent ad, drops it and calls preload so a replacement is requested. Click,
 * shown and impression events only log.
 */
package com.norvalix.photopose.ad;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

public final class InterstitialAdListener implements InterstitialAdEventListener, InterstitialAdLoadListener {

    public final InterstitialAdProvider provider;

    public InterstitialAdListener(InterstitialAdProvider interstitialAdProvider) {
        this.provider = interstitialAdProvider;
    }

    @Override
    public void onAdClicked() {
        com.bumptech.glide.HelpersKt.logDebug("InterstitialAdProvider.onAdClicked");
    }

    @Override
    public void onAdDismissed() {
        com.bumptech.glide.HelpersKt.logDebug("InterstitialAdProvider.onAdDismissed");
        InterstitialAdProvider interstitialAdProvider = this.provider;
        InterstitialAd interstitialAd = interstitialAdProvider.ad;
        if (interstitialAd != null) {
            // Detaching first keeps further events from the spent ad from reaching the provider
            // after the ad is dropped.
            interstitialAd.setAdEventListener(null);
        }
        interstitialAdProvider.ad = null;
        // ad is null at this point, so preload starts a new load unless one is already pending.
        interstitialAdProvider.preload();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError loadAdError) {
        com.bumptech.glide.HelpersKt.logError("InterstitialAdProvider.onAdFailedToLoad", loadAdError);
        InterstitialAdProvider interstitialAdProvider = this.provider;
        // Clearing isLoading lets a later preload call try again; no retry is started here.
        interstitialAdProvider.isLoading = false;
        interstitialAdProvider.ad = null;
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        com.bumptech.glide.HelpersKt.logError("InterstitialAdProvider.onAdFailedToShow", adError);
        InterstitialAdProvider interstitialAdProvider = this.provider;
        InterstitialAd interstitialAd = interstitialAdProvider.ad;
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(null);
        }
        interstitialAdProvider.ad = null;
        // Same path as dismissal, so a show that fails still leads to a fresh request.
        interstitialAdProvider.preload();
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
        // impressionData may be null, in which case null is logged.
        com.bumptech.glide.HelpersKt.logDebug("InterstitialAdProvider.onAdImpression", impressionData != null ? impressionData.getRawData() : null);
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        // Calls getInfo on the loaded ad so that the ad's info appears in the log.
        com.bumptech.glide.HelpersKt.logDebug("InterstitialAdProvider.onAdLoaded", loadedAd.getInfo());
        InterstitialAdProvider interstitialAdProvider = this.provider;
        interstitialAdProvider.isLoading = false;
        // From here until dismissal or a failed show, ad is non-null, so preload calls only log.
        interstitialAdProvider.ad = loadedAd;
    }

    @Override
    public void onAdShown() {
        com.bumptech.glide.HelpersKt.logDebug("InterstitialAdProvider.onAdShown");
    }
}
