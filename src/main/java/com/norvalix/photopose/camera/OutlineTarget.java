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
    public final void onResourceLoaded(Object obj) {
        Bitmap newBitmap = (Bitmap) obj;
        // The outlines are built only once, and later loads are ignored while both bitmaps exist.
        if (this.blackOutline == null || this.whiteOutline == null) {
            // Both outlines match the source size, pixel for pixel.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            this.blackOutline = bitmapCreateBitmap;
            bitmapCreateBitmap.setHasAlpha(true);
            Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(newBitmap.getWidth(), newBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            this.whiteOutline = bitmapCreateBitmap2;
            bitmapCreateBitmap2.setHasAlpha(true);
            int height = newBitmap.getHeight();
            for (int i = 0; i < height; i++) {
                int width = newBitmap.getWidth();
                for (int i2 = 0; i2 < width; i2++) {
                    int pixel = newBitmap.getPixel(i2, i);
                    // darker source pixels become more opaque in the outlines
                    int iBlue = 255 - ((Color.blue(pixel) + (Color.green(pixel) + Color.red(pixel))) / 3);
                    Bitmap bitmap = this.blackOutline;
                    // For example, RGB (30, 60, 90) averages 60, giving alpha 195, while pure
                    // white gives 0 and pure black gives 255.
                    bitmap.setPixel(i2, i, Color.argb(iBlue, 0, 0, 0));
                    Bitmap bitmap2 = this.whiteOutline;
                    bitmap2.setPixel(i2, i, Color.argb(iBlue, 255, 255, 255));
                }
            }
            Bitmap bitmap3 = this.blackOutline;
            Bitmap bitmap4 = this.whiteOutline;
            CameraFragment cameraFragment = this.fragment;
            // The bitmaps are published only after every pixel of both has been filled.
            cameraFragment.getCameraViewModel().getBlackOutline().setValue(bitmap3);
            cameraFragment.getCameraViewModel().getWhiteOutline().setValue(bitmap4);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
