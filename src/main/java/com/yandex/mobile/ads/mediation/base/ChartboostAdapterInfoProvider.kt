/*
 * Describes this adapter to both sides of mediation. getAdapterInfo fills a c_2 with the adapter
 * version, the network name and the Chartboost SDK version. getMediation hands Chartboost the
 * mediator name, the MobileAds library version and the same adapter version string.
 */
package com.yandex.mobile.ads.mediation.base

import com.chartboost.sdk.Mediation
import com.yandex.mobile.ads.common.MobileAds
import i5.b
import i5.c_2

class ChartboostAdapterInfoProvider(
    private val chartboostVersionProvider: ChartboostVersionProvider
) {

    private val adapterVersion = "9.3.1.1"

    fun getAdapterInfo(): c_2 {
        return b().apply {
            a = adapterVersion
            this.b = MEDIATION_NETWORK
            c = chartboostVersionProvider.version
        }.a()
    }

    fun getMediation(): Mediation {
        return Mediation(
            MEDIATION_TYPE,
            MobileAds.getLibraryVersion(),
            adapterVersion
        )
    }

    private companion object {

        const val MEDIATION_TYPE = "Yandex"

        const val MEDIATION_NETWORK = "chartboost"

    }
}
