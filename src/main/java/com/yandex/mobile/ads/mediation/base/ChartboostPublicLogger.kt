package com.yandex.mobile.ads.mediation.base

object ChartboostPublicLogger {

    /**
     * Messages are discarded, so logging has no effect.
     */
    fun logD(message: String) {
        // Nothing to do
    }
}
