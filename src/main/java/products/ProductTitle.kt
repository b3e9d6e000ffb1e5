package products

import com.android.billingclient.api.ProductDetails

/**
 * The title shown on an offer's button.
 */
val ProductDetails.productTitle: String get() = title
