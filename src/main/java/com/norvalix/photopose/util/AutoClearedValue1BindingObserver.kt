/*
 * Clears the delegate's binding by setting it to null when the observed lifecycle owner reaches
 * onDestroy.
 */
package com.norvalix.photopose.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValue1BindingObserver(private val delegate: FragmentBindingDelegate) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
