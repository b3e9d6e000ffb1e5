/*
 * A fun interface, so a Kotlin lambda can be passed wherever one is expected.
 */
package com.norvalix.photopose.util

/**
 * Receives the load result of the image shown for resource.
 */
fun interface ResourceCallback {
    fun bindResource(resource: Any, target: ImageTarget)
}
