/*
 * Lets a Kotlin lambda serve as a view's click listener through SAM conversion.
 */
package com.norvalix.photopose.util

import android.view.View

fun View.setClickHandler(handler: (View) -> Unit) = setOnClickListener(handler)
