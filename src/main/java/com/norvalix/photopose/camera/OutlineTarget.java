/*
 * Turns a loaded image into two outline bitmaps of the same size, one black and one white, whose
 * alpha comes from how dark each source pixel is. Both outlines are then published to the camera
 * view model. Only a load that finds either field empty builds them, so later loads are ignored
 * while both exist.
 */
package com.norvalix.photopose.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import target.CustomLoadTarget;

public final class OutlineTarget extends CustomLoadTarget {

    public Bitmap blackOutline;
    public Bitmap whiteOutline;
    public final CameraFragment fragment;

    public OutlineTarget(CameraFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onResourceLoaded(Object resource) {
        Bitmap newBitmap = (Bitmap) resource;
        // While both outlines exist, new resources are not processed, so a different image needs
        // these fields cleared first.
        if (this.blackOutline == null || this.whiteOutline == null) {
            this.blackOutline = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            this.blackOutline.setHasAlpha(true);
            this.whiteOutline = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            this.whiteOutline.setHasAlpha(true);
            int height = newBitmap.getHeight();
            // Works one pixel at a time with getPixel and setPixel on the calling thread, two
            // writes per source pixel.
            for (int y = 0; y < height; y++) {
                int width = newBitmap.getWidth();
                for (int x = 0; x < width; x++) {
                    int pixel = newBitmap.getPixel(x, y);
                    // darker source pixels become more opaque in the outlines
                    int alpha = 255 - ((Color.blue(pixel) + (Color.green(pixel) + Color.red(pixel))) / 3);
                    // Example: rgb(30,60,90) averages to 60, giving alpha 195; pure white gives 0
                    // and pure black gives 255.
                    this.blackOutline.setPixel(x, y, Color.argb(alpha, 0, 0, 0));
                    this.whiteOutline.setPixel(x, y, Color.argb(alpha, 255, 255, 255));
                }
            }
            // Published only after every pixel is written, so observers never receive a partly
            // filled outline.
            this.fragment.getCameraViewModel().getBlackOutline().setValue(this.blackOutline);
            this.fragment.getCameraViewModel().getWhiteOutline().setValue(this.whiteOutline);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
