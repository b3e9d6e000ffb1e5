package com.yandex.mobile.ads.mediation.base

class ChartboostLocationProvider {

    /**
     * Retrieves Chartboost Campaign Location from mediation data. Default location is used
     * if currently selected location is null
     *
     * @param chartboostIdentifiers mediation data
     * @return location to show ad
     */
    fun getLocation(chartboostIdentifiers: ChartboostIdentifiers): String {
        // Only null falls back; an empty or blank location is returned unchanged.
        return chartboostIdentifiers.location ?: LOCATION_DEFAULT
    }

    companion object {

        const val LOCATION_DEFAULT = "Default"
    }
}
