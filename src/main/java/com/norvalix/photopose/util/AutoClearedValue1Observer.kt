/*
 * On the observed owner's onCreate, subscribes to the fragment's view lifecycle owner LiveData
 * with the fragment as the LiveData owner, and passes each update to a SwitchFunction built over
 * the delegate.
 */
package com.norvalix.photopose.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.bindings.ObserverAdapter
import app.ui.bindings.SwitchFunction

class AutoClearedValue1Observer(private val delegate: FragmentBindingDelegate) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observe(
            delegate.fragment,
            ObserverAdapter(6, SwitchFunction(delegate, 8)::invoke)
        )
    }
}
