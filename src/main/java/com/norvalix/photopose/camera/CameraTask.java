package com.norvalix.photopose.camera;

/**
 * One Runnable for three jobs: type 0 and 1 choose their tasks, and any other value runs the
 * camera start (runInitCamera).
 */
public final class CameraTask implements Runnable {
    public final int type;
    public final CameraFragment fragment;

    public CameraTask(CameraFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CameraFragment.runShowFlash(this.fragment);
                break;
            case 1:
                CameraFragment.runClearFlash(this.fragment);
                break;
            default:
                CameraFragment.runInitCamera(this.fragment);
                break;
        }
    }
}
