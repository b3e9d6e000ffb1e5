// Stand-in: Yandex Mobile Ads MultiBannerControlsContainer, called only by third-party branches.
package com.monetization.ads.nativeads.view.pager

interface MultiBannerControlsContainer { val context: android.content.Context }
