// Stand-in: Chartboost SDK events and errors (ad service).
package com.chartboost.sdk.events

import com.chartboost.sdk.ads.Ad

class CacheEvent(val ad: Ad)
class ShowEvent(val ad: Ad)
class ClickEvent(val ad: Ad)
class ImpressionEvent
class DismissEvent

class CacheError(val code: Code, val exception: Exception?) {
    /**
     * Fewer codes than Chartboost's CacheError.Code, which also has SERVER_ERROR.
     */
    enum class Code { INTERNAL, INTERNET_UNAVAILABLE, NETWORK_FAILURE, NO_AD_FOUND, SESSION_NOT_STARTED, ASSET_DOWNLOAD_FAILURE }
}
class ShowError(val exception: Exception?)
class ClickError(val exception: Exception?)
class StartError(val exception: Exception?)
