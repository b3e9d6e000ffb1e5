// Stand-in: Google Mobile Ads native ad loader and request (ad service).
package com.google.android.gms.ads

class AdRequest

open class AdLoader {
    open fun loadAd(request: AdRequest) {}
}
