/*
 * Small extensions shared by fragments: a view-scoped binding delegate, LiveData observation with
 * or without repeat filtering, and tagged logging. The three log functions differ only in priority
 * and share one private helper that appends the calling file and line.
 */
package com.bumptech.glide

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.norvalix.photopose.util.ChangesObserver
import com.norvalix.photopose.util.FragmentBindingDelegate

/**
 * Holds a fragment's view binding and drops it when the fragment's view is destroyed.
 */
fun Fragment.autoCleared() = FragmentBindingDelegate(this)

/**
 * Every value, including repeats, reaches the observer while the owner is started.
 */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, observer)

/**
 * Only values that differ from the previous one reach the observer.
 */
fun <T> LiveData<T>.observeUpdates(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, ChangesObserver(observer))

fun logDebug(vararg values: Any?) = log(Log.DEBUG, values)

fun logValue(vararg values: Any?) = log(Log.INFO, values)

fun logError(vararg values: Any?) = log(Log.ERROR, values)

/**
 * Element 0 is this function, element 1 the log function, so element 2 is the caller's location.
 */
private fun log(priority: Int, values: Array<out Any?>) {
    // Index 2 holds only while each public log function calls log directly; one more call layer
    // would report the wrong location. fileName is null when the class carries no source
    // information.
    val caller = Exception().stackTrace[2]
    // Values are joined with spaces, so logValue("a", 1) prints "a 1 (File.kt:N)" under the tag
    // Logger.
    Log.println(priority, "Logger", values.joinToString(" ") + " (" + caller.fileName + ":" + caller.lineNumber + ")")
}
