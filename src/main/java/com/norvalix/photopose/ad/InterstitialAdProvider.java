/*
 * Holds at most one loaded interstitial ad and requests a new one through preload, while
 * InterstitialAdListener writes load results back into its public fields. The ad and isLoading
 * fields together decide whether preload may start a request.
 */
package com.norvalix.photopose.ad;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public final class InterstitialAdProvider {

    /**
     * True between a loadAd call and its load callback; it keeps preload from starting a second
     * request.
     */
    public boolean isLoading;
    public InterstitialAd ad;
    public final String adUnitId;
    public final InterstitialAdLoader loader;
    /**
     * A second listener bound to this provider; unlike the one built in the constructor, it is not
     * registered with the loader here.
     */
    public final InterstitialAdListener eventListener;

    public InterstitialAdProvider(Context context) {
        // string resource holding the interstitial ad unit id
        this.adUnitId = context.getString(2132017744);
        this.loader = new InterstitialAdLoader(context);
        InterstitialAdListener loadListener = new InterstitialAdListener(this);
        this.eventListener = new InterstitialAdListener(this);
        this.loader.setAdLoadListener(loadListener);
    }

    public final void preload() {
        com.bumptech.glide.HelpersKt.logDebug("InterstitialAdProvider.preload");
        // Example: ad null and isLoading false starts a load; if an ad is held or a load is
        // pending, the call only logs.
        if (this.ad == null && !this.isLoading) {
            this.isLoading = true;
            AdRequestConfiguration configuration = new AdRequestConfiguration.Builder(this.adUnitId).build();
            this.loader.loadAd(configuration);
        }
    }
}
