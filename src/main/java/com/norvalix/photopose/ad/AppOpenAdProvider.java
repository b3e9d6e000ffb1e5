/*
 * Holds at most one loaded app open ad and requests a new one through preload, while
 * AppOpenAdListener writes load results back into its public fields. The ad and isLoading fields
 * together decide whether preload may start a request.
 */
package com.norvalix.photopose.ad;

import android.content.Context;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class AppOpenAdProvider {

    /**
     * True between a loadAd call and its load callback; it keeps preload from starting a second
     * request.
     */
    public boolean isLoading;
    public AppOpenAd ad;
    public final String adUnitId;
    public final AppOpenAdLoader loader;
    /**
     * A second listener bound to this provider; unlike the one built in the constructor, it is not
     * registered with the loader here.
     */
    public final AppOpenAdListener eventListener;

    public AppOpenAdProvider(Context context) {
        // string resource holding the app open ad unit id
        this.adUnitId = context.getString(2132017743);
        this.loader = new AppOpenAdLoader(context);
        AppOpenAdListener loadListener = new AppOpenAdListener(this);
        this.eventListener = new AppOpenAdListener(this);
        this.loader.setAdLoadListener(loadListener);
    }

    public final void preload() {
        com.bumptech.glide.HelpersKt.logDebug("AppOpenAdProvider.preload");
        // Example: ad null and isLoading false starts a load; if an ad is held or a load is
        // pending, the call only logs.
        if (this.ad == null && !this.isLoading) {
            this.isLoading = true;
            AdRequestConfiguration configuration = new AdRequestConfiguration.Builder(this.adUnitId).build();
            this.loader.loadAd(configuration);
        }
    }
}
