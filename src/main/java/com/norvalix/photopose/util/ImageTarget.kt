/*
 * UNKNOWN covers images whose load has not reported yet; PhotoRequestListener only ever sets
 * LOADED or FAILED.
 */
package com.norvalix.photopose.util

/**
 * Load state of one gallery image.
 */
enum class ImageTarget {
    UNKNOWN,
    LOADED,
    FAILED,
}
