/*
 * A permission result callback: mode 0 reports a grant to the CameraFragment, and any other mode
 * reports a denial.
 */
package com.norvalix.photopose.camera

class PermissionCallbackRef(
    private val fragment: Any?,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> (fragment as CameraFragment).onCameraPermissionGranted()
            else -> (fragment as CameraFragment).onCameraPermissionDenied()
        }
    }
}
