/*
 * Shows the premium purchase screen as a bottom sheet that is opened fully expanded. Its view
 * model is built from one lazily resolved owner, which is shared by the store, extras and factory
 * providers. onCreate asks the view model to load purchases. onViewCreated then attaches one
 * PremiumObserver per LiveData. Each observer uses its mode number to call back into the matching
 * toggle method, which shows or hides views for premium status, billing errors and the two
 * purchase buttons.
 */
package com.norvalix.photopose.premium

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.billing.BillingException
import com.android.billingclient.api.ProductDetails
import com.norvalix.photopose.camera.ViewModelOwnerProvider
import com.norvalix.photopose.camera.ViewModelStoreProvider
import com.norvalix.photopose.databinding.PremiumFragmentBinding
import com.norvalix.photopose.dev.DevFunctionAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import products.productTitle
import com.bumptech.glide.autoCleared
import com.bumptech.glide.observeValue

class PremiumFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so the toggle methods work only while the view exists.
     */
    private var binding: PremiumFragmentBinding by autoCleared()

    /**
     * One Lazy instance is passed to all three providers, so they all resolve the same owner; NONE
     * mode skips locking, so it must be read from a single thread.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(DevFunctionAdapter(this, 2), 16)) as Lazy<ViewModelStoreOwner>
    /**
     * The view model is created on first access, which happens in onCreate through refreshStatus.
     */
    private val premiumViewModel by createViewModelLazy(PremiumViewModel::class, ViewModelStoreProvider(owner, 16), PremiumCreationExtrasProvider(owner), PremiumFactoryProvider(this, owner))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists, so status and product details can already be
        // available when the observers attach.
        premiumViewModel.refreshStatus()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens the sheet fully expanded instead of at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PremiumFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode picks the handler: 0 goes to togglePremium and 1 goes to toggleError.
        premiumViewModel.isPremiumActive.observeValue(this, PremiumObserver(this, 0))
        premiumViewModel.error.observeValue(this, PremiumObserver(this, 1))

        // Buttons
        premiumViewModel.premiumForeverDetails.observeValue(this, PremiumObserver(this, 2))
        // The current activity is passed because the purchase flow is started from an Activity.
        binding.buttonPremiumForever.setOnClickListener { premiumViewModel.purchasePremiumForever(requireActivity()) }
        premiumViewModel.premiumSpecialOfferForeverDetails.observeValue(this, PremiumObserver(this, 3))
        binding.buttonPremiumForeverSpecialOffer.setOnClickListener { premiumViewModel.purchasePremiumForeverSpecialOffer(requireActivity()) }
    }

    internal fun toggleError(error: BillingException?) {
        binding.textViewError.also {
            // The view is hidden for a null error and for an error whose message is null or empty;
            // the text is still assigned in those cases.
            it.visibility = if (error?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = error?.message
        }
    }

    internal fun togglePremium(active: Boolean) {
        // A null status from the view model arrives here as false, so the message stays hidden
        // until premium is confirmed.
        binding.textViewMessage.visibility = if (active) View.VISIBLE else View.GONE
    }

    internal fun togglePremiumForever(details: ProductDetails?) {
        // The label is the product title, a colon, then the one-time offer's formatted price.
        binding.buttonPremiumForever.text = details?.let {
            "${it.productTitle}: ${it.oneTimePurchaseOfferDetails?.formattedPrice}"
        }
        // The view model emits null while premium is active or unknown, so the button is shown
        // only once premium is known to be inactive.
        binding.buttonPremiumForever.visibility = if (details != null) View.VISIBLE else View.GONE
    }

    internal fun togglePremiumForeverSpecialOffer(details: ProductDetails?) {
        binding.buttonPremiumForeverSpecialOffer.text = details?.let {
            "${it.productTitle}: ${it.oneTimePurchaseOfferDetails?.formattedPrice}"
        }
        binding.buttonPremiumForeverSpecialOffer.visibility = if (details != null) View.VISIBLE else View.GONE
        // The special-offer label follows the button's visibility, so it never appears without the
        // button.
        binding.textViewPremiumForeverSpecialOffer.visibility = if (details != null) View.VISIBLE else View.GONE
    }
}
