/*
 * Keeps a reference to a CameraFragment and declares no methods of its own.
 */
package com.norvalix.photopose.camera;

public final class CameraSliderListener implements com.google.android.material.slider.a_2 {

    public final CameraFragment fragment;

    public CameraSliderListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }
}
