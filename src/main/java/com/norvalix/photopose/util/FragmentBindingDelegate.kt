/*
 * Property delegate that stores one value for the fragment's view and registers its lifecycle
 * observer as soon as it is constructed. getValue throws IllegalStateException whenever binding is
 * null.
 */
package com.norvalix.photopose.util

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Holds a value for the fragment's current view; AutoClearedValue1Observer clears it when that view
 * is destroyed, so reading it then throws.
 */
class FragmentBindingDelegate(val fragment: Fragment) {
    var binding: Any? = null

    init {
        fragment.lifecycle.addObserver(AutoClearedValue1Observer(this))
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding as T ?: throw IllegalStateException("${property.name} is read outside the view lifecycle")

    operator fun <T> setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}
