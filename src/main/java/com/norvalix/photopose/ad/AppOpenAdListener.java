/*
 * Receives both load results and display events for an app open ad and writes each outcome into
 * the AppOpenAdProvider it was built with. A successful load stores the ad and clears isLoading,
 * and a failed load clears both fields. Dismissal or a failed show detaches the listener from the
 * spent ad, drops it and calls preload to fetch the next one. Click, shown and impression events
 * only log.
 */
package com.norvalix.photopose.ad;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class AppOpenAdListener implements AppOpenAdEventListener, AppOpenAdLoadListener {

    public final AppOpenAdProvider provider;

    public AppOpenAdListener(AppOpenAdProvider appOpenAdProvider) {
        this.provider = appOpenAdProvider;
    }

    @Override
    public void onAdClicked() {
        com.bumptech.glide.HelpersKt.logDebug("AppOpenAdProvider.onAdClicked");
    }

    @Override
    public void onAdDismissed() {
        com.bumptech.glide.HelpersKt.logDebug("AppOpenAdProvider.onAdDismissed");
        AppOpenAdProvider appOpenAdProvider = this.provider;
        AppOpenAd appOpenAd = appOpenAdProvider.ad;
        if (appOpenAd != null) {
            // Detaching first keeps further events from the spent ad from reaching the provider
            // after the ad is dropped.
            appOpenAd.setAdEventListener(null);
        }
        appOpenAdProvider.ad = null;
        // ad is null at this point, so preload starts a new load unless one is already pending.
        appOpenAdProvider.preload();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError loadAdError) {
        com.bumptech.glide.HelpersKt.logError("AppOpenAdProvider.onAdFailedToLoad", loadAdError);
        AppOpenAdProvider appOpenAdProvider = this.provider;
        // Clearing isLoading lets a later preload call try again; no retry is started here.
        appOpenAdProvider.isLoading = false;
        appOpenAdProvider.ad = null;
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        com.bumptech.glide.HelpersKt.logError("AppOpenAdProvider.onAdFailedToShow", adError);
        AppOpenAdProvider appOpenAdProvider = this.provider;
        AppOpenAd appOpenAd = appOpenAdProvider.ad;
        if (appOpenAd != null) {
            appOpenAd.setAdEventListener(null);
        }
        appOpenAdProvider.ad = null;
        // Same path as dismissal, so a show that fails still leads to a fresh request.
        appOpenAdProvider.preload();
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
        // impressionData may be null, in which case null is logged.
        com.bumptech.glide.HelpersKt.logDebug("AppOpenAdProvider.onAdImpression", impressionData != null ? impressionData.getRawData() : null);
    }

    @Override
    public void onAdLoaded(AppOpenAd loadedAd) {
        com.bumptech.glide.HelpersKt.logDebug("AppOpenAdProvider.onAdLoaded");
        AppOpenAdProvider appOpenAdProvider = this.provider;
        appOpenAdProvider.isLoading = false;
        // From here until dismissal or a failed show, ad is non-null, so preload calls only log.
        appOpenAdProvider.ad = loadedAd;
    }

    @Override
    public void onAdShown() {
        com.bumptech.glide.HelpersKt.logDebug("AppOpenAdProvider.onAdShown");
    }
}
