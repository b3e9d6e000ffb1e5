/*
 * Developer screen that shows the catalog timestamp and wires its buttons to premium consumption
 * and to starting the overlay service. onCreateView stores the inflated binding in the
 * auto-cleared delegate, and onViewCreated then reads it to attach observers and listeners, so the
 * binding is valid only between the view's creation and destruction. The companion functions are
 * @JvmStatic and take the fragment as an argument, so Java code can call them as static methods.
 */
package com.norvalix.photopose.dev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.bindings.SwitchFunction
import com.bumptech.glide.autoCleared
import com.bumptech.glide.observeValue
import com.norvalix.photopose.databinding.FragmentDevBinding
import com.norvalix.photopose.model.IndexViewModel
import com.norvalix.photopose.premium.PremiumViewModel

/**
 * Developer screen: the catalog's version and operations that no other screen offers.
 */
class DevFragment : Fragment() {
    internal var binding: FragmentDevBinding by autoCleared()
        private set

    @Suppress("UNCHECKED_CAST")
    private val indexViewModel: IndexViewModel by viewModels(DevFunctionAdapter(this, 0) as () -> ViewModelStoreOwner)
    @Suppress("UNCHECKED_CAST")
    private val premiumViewModel: PremiumViewModel by viewModels(DevFunctionAdapter(this, 0) as () -> ViewModelStoreOwner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDevBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ties the observer to the view, so a recreated view does not get a
        // second observer.
        indexViewModel.timestamp.observeValue(viewLifecycleOwner, SwitchFunction(this, 2)::invoke)
        binding.buttonConsumeAll.setOnClickListener(DevClickListener(this, 0))
        // requireContext is taken now, while the fragment is attached, and the listener keeps it.
        binding.buttonStartService.setOnClickListener(DevActionClickListener(0, this, requireContext()))
    }

    companion object {
        @JvmStatic
        fun onConsumeAllClick(fragment: DevFragment, view: View) = fragment.premiumViewModel.consumeAll()

        // The code names no operation for the second to fifth buttons.
        @JvmStatic
        fun onSecondButtonClick(fragment: DevFragment, view: View) {}

        @JvmStatic
        fun onThirdButtonClick(fragment: DevFragment, view: View) {}

        @JvmStatic
        fun onFourthButtonClick(fragment: DevFragment, view: View) {}

        @JvmStatic
        fun onFifthButtonClick(fragment: DevFragment, view: View) {}

        @JvmStatic
        fun onStartServiceClick(fragment: DevFragment, context: Context, view: View) {
            // Starting the service again while it runs does not rerun onCreate, so no second
            // overlay is added.
            context.startService(Intent(context, PhotoPoseService::class.java))
        }
    }
}
