/*
 * Shows a loaded bitmap in an ImageView and records in the camera view model whether the image is
 * square.
 */
package com.norvalix.photopose.camera;

import android.graphics.Bitmap;
import android.widget.ImageView;

import target.ImageViewLoadTarget;

public final class ImageRatioTarget extends ImageViewLoadTarget {

    public final CameraFragment fragment;

    public ImageRatioTarget(CameraFragment fragment, ImageView imageView) {
        super(imageView, 0);
        this.fragment = fragment;
    }

    @Override
    public final void onImageLoaded(Object resource) {
        // Routes the resource through setBitmap so the ratio update runs as well; a resource that
        // is not a Bitmap would throw ClassCastException.
        setBitmap((Bitmap) resource);
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        super.setBitmap(bitmap);
        if (bitmap != null) {
            // Example: 1080x1080 gives SQUARE, while 1080x1920 or any other unequal size,
            // landscape included, gives VERTICAL.
            this.fragment.getCameraViewModel().getImageRatio().setValue(bitmap.getWidth() == bitmap.getHeight() ? AspectRatio.SQUARE : AspectRatio.VERTICAL);
        }
    }
}
