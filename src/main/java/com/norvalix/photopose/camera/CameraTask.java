package com.norvalix.photopose.camera;

/**
 * One Runnable for three jobs: type 0 and 1 choose their tasks, and any other value runs the
 * camera start (runInitCamera).
 */
public final /* synthetic */ class CameraTask implements Runnable {
    public final /* synthetic */ int type;
    public final /* synthetic */ CameraFragment fragment;

    public /* synthetic */ CameraTask(CameraFragment cameraFragment, int i) {
        this.type = i;
        this.fragment = cameraFragment;
    }

    @Override // java.lang.Runnable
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
