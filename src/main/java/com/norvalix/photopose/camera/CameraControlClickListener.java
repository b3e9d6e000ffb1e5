package com.norvalix.photopose.camera;

import android.view.View;

/**
 * One class serves three buttons: type 0 and 1 pick their handlers, and any other value falls to
 * onToggleOutlineClick.
 */
public final class CameraControlClickListener implements View.OnClickListener {
    public final int type;
    public final CameraFragment fragment;

    public CameraControlClickListener(CameraFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CameraFragment.onCaptureClick(this.fragment, view);
                break;
            case 1:
                CameraFragment.onGalleryClick(this.fragment, view);
                break;
            default:
                CameraFragment.onToggleOutlineClick(this.fragment, view);
                break;
        }
    }
}
