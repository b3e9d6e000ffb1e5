/*
 * Tests the premium sheet against the billing and analytics classes, whose static state (purchase
 * list, queued next purchase, forced error, recorded events) the tests set directly. reset()
 * empties that state after each test so nothing carries into the next one. The purchase test opens
 * the sheet from the first tag chip, checks both price labels, completes a queued purchase, and
 * then expects acknowledgement, hidden price buttons, disabled ads and a fifth pose in the grid.
 * The other test checks the logged select_tag event, then forces a billing error and expects it on
 * the sheet and in analytics with its code.
 */
package com.norvalix.photopose.premium

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalix.photopose.R
import com.norvalix.photopose.home.HomeFragment
import com.norvalix.photopose.launch
import com.norvalix.photopose.screen
import com.norvalix.photopose.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A9 premium sheet and purchase, A11 analytics of a tag selection and a billing error. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * A getter, not a stored value, so every use reads the events of the FirebaseAnalytics
     * instance for the current application.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events

    @After
    fun reset() {
        BillingClient.purchases.clear()
        BillingClient.nextPurchase = null
        BillingClient.error = null
        events.clear()
    }

    private fun PremiumFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun purchaseActivatesPremium() {
        val activity = launch()
        val home = activity.screen as HomeFragment
        val grid = home.binding.recyclerViewPoses
        // Four poses show before the purchase; the grid must reach five after it, as the last line
        // checks.
        waitUntil { grid.adapter!!.itemCount == 4 }
        (home.binding.chipGroupTags.getChildAt(0) as Chip).performClick()
        // Tapping the first chip must lead to the premium sheet rather than just filter the grid.
        waitUntil { activity.screen is PremiumFragment }
        val sheet = activity.screen as PremiumFragment
        val forever = sheet.text(R.id.buttonPremiumForever)
        // Waits for the price button to become visible before any label is read.
        waitUntil { forever.visibility == View.VISIBLE }
        assertEquals("premium_forever: 0.99 USD", forever.text.toString())
        assertEquals("premium_forever_special_offer: 0.99 USD", sheet.text(R.id.buttonPremiumForeverSpecialOffer).text.toString())
        assertEquals(View.GONE, sheet.text(R.id.textViewMessage).visibility)

        val purchase = Purchase(listOf("premium_forever"), "token", Purchase.PurchaseState.PURCHASED)
        // The billing client hands out this queued purchase on the next purchase flow, so its
        // acknowledgement can be checked on the same object.
        BillingClient.nextPurchase = purchase
        forever.performClick()
        waitUntil { sheet.text(R.id.textViewMessage).visibility == View.VISIBLE }
        assertTrue(purchase.isAcknowledged)
        assertEquals(View.GONE, forever.visibility)
        assertEquals(View.GONE, sheet.text(R.id.buttonPremiumForeverSpecialOffer).visibility)
        assertTrue(activity.adViewModel.isDisabled)
        // Dismissing the sheet returns to home, where the grid must now list five poses.
        sheet.dismiss()
        waitUntil { grid.adapter!!.itemCount == 5 }
    }

    @Test
    fun tagAndBillingErrorReachAnalytics() {
        val activity = launch()
        val home = activity.screen as HomeFragment
        // Eight chips mean the tag list has loaded before the third one is tapped.
        waitUntil { home.binding.chipGroupTags.childCount == 8 }
        val chip = home.binding.chipGroupTags.getChildAt(2) as Chip
        chip.performClick()
        // The last event must be select_tag with the chip text as item_name; the !! fails the test
        // if the event carried no parameter bundle.
        assertEquals("select_tag" to chip.text.toString(), events.last().let { it.first to it.second!!.getString("item_name") })

        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.premiumFragment)
        waitUntil { activity.screen is PremiumFragment }
        val sheet = activity.screen as PremiumFragment
        waitUntil { sheet.text(R.id.buttonPremiumForever).visibility == View.VISIBLE }
        // Response code 3 with its message must appear on the sheet as the message alone and reach
        // analytics as "message; code=3".
        BillingClient.error = BillingResult(3, "Billing unavailable")
        sheet.text(R.id.buttonPremiumForever).performClick()
        waitUntil { sheet.text(R.id.textViewError).visibility == View.VISIBLE }
        assertEquals("Billing unavailable", sheet.text(R.id.textViewError).text.toString())
        assertEquals("billing_error" to "Billing unavailable; code=3", events.last().let { it.first to it.second!!.getString("item_name") })
    }
}
