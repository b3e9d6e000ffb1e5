/*
 * ratio holds a CameraX constant, not a width-to-height number, so hand it to CameraX rather than
 * compute with it.
 */
package com.norvalix.photopose.camera

/**
 * The pose image's shape and the CameraX aspect ratio used for it; a square pose is also cropped
 * to 1:1.
 */
enum class AspectRatio(val ratio: Int) {
    SQUARE(androidx.camera.core.AspectRatio.RATIO_4_3),
    VERTICAL(androidx.camera.core.AspectRatio.RATIO_16_9),
}
