package com.norvalix.photopose.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValue1Observer(private val delegate: FragmentBindingDelegate) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Observed with the fragment as owner, so the subscription lasts as long as the fragment,
        // across each new view lifecycle owner.
        delegate.fragment.viewLifecycleOwnerLiveData.observe(
            delegate.fragment,
            f0.f(6, f0.e_2(delegate, 8))
        )
    }
}
