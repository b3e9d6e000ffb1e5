/*
 * Routes the boolean result of a permission request to the requester's callbacks. onActivityResult
 * is the only entry point: true invokes onGranted and false invokes onDenied. Both callbacks are
 * read from the requester when the result arrives, not at construction.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.activity.result.ActivityResultCallback;

import com.norvalix.photopose.camera.CameraPermissionRequester;

/**
 * The camera permission's result (kind 14): granted runs the requester's onGranted, refused its
 * onDenied.
 */
public final class a_2 implements ActivityResultCallback<Boolean> {
    public final CameraPermissionRequester requester;
    public final int kind;

    public a_2(CameraPermissionRequester requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (granted) {
            requester.onGranted.invoke();
        } else {
            requester.onDenied.invoke();
        }
    }
}
