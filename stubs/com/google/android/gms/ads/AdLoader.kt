// Stand-in: Google Mobile Ads native ad loader and request (ad service). The loader keeps the
// requests it is sent.
package com.google.android.gms.ads

class AdRequest(val extras: Map<String, Any>)

class AdLoader {
    val requests = mutableListOf<AdRequest>()

    /**
     * Records the request only; the SDK would fetch an ad.
     */
    fun loadAd(request: AdRequest) { requests += request }
}
