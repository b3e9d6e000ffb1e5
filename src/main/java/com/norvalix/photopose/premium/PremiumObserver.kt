/*
 * Adapts a LiveData value of unknown type to one of PremiumFragment's toggle methods, choosing the
 * handler by mode. Each value is logged under its stream's name and cast to the type that mode
 * expects.
 */
package com.norvalix.photopose.premium

import app.billing.BillingException
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.logDebug

class PremiumObserver(private val fragment: PremiumFragment, private val mode: Int) : (Any?) -> Unit {

    /**
     * This is reached only for modes 2 and above; mode 2 drives the forever button, and every
     * other mode drives the special offer.
     */
    fun showProductDetails(details: ProductDetails?) {
        when(mode) {
            2 -> {
                logDebug("premiumForeverDetails", details)
                fragment.togglePremiumForever(details)
            }
            else -> {
                logDebug("premiumSpecialOfferForeverDetails", details)
                fragment.togglePremiumForeverSpecialOffer(details)
            }
        }
    }

    override fun invoke(o: Any?) {
        when(mode) {
            0 -> {
                val active = o as Boolean?
                logDebug("isPremiumActive", active)
                // Comparing with true maps both null (unknown) and false to inactive.
                fragment.togglePremium(active == true)
            }
            1 -> {
                val error = o as BillingException?
                logDebug("error", error)
                fragment.toggleError(error)
            }
            // Modes 2 and 3 share showProductDetails, which tells them apart by mode again.
            2 -> showProductDetails(o as ProductDetails?)
            else -> showProductDetails(o as ProductDetails?)
        }
    }
}
