/*
 * Passes a value to the callback only when it differs, by equals, from the last value passed.
 */
package com.norvalix.photopose.util

import androidx.lifecycle.Observer

class ChangesObserver<T>(private val observer: (T) -> Unit) : Observer<T> {

    private var isInitialized = false

    private var previousValue: T? = null

    override fun onChanged(value: T) {
        // isInitialized lets a first null value through, since previousValue also starts as null.
        if (previousValue == value && isInitialized) return
        previousValue = value
        isInitialized = true
        observer(value)
    }
}
