/*
 * Asks for camera permission on behalf of a fragment and runs one of two callbacks given with each
 * request. The launcher is registered in the constructor, because AndroidX requires
 * registerForActivityResult to be called before the fragment reaches the created state. request
 * stores both callbacks in fields before it checks or launches, and each call overwrites the pair
 * from the one before.
 */
package com.norvalix.photopose.camera;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class CameraPermissionRequester {

    public Function0 onGranted;
    public Function0 onDenied;
    public final Fragment fragment;
    public final String permission;
    public final ActivityResultLauncher launcher;

    public CameraPermissionRequester(Fragment fragment) {
        this.fragment = fragment;
        this.permission = "android.permission.CAMERA";
        // Registered once per requester, so one instance can serve repeated request calls.
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new androidx.camera.camera2.internal.compat.workaround.a_2(this, 14));
    }

    public final void request(Function0 onGranted, Function0 onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        // An already granted permission runs onGranted at once with no dialog.
        if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), this.permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
        } else {
            // Otherwise the system dialog is shown; onDenied is only stored here, not called.
            this.launcher.launch(this.permission);
        }
    }
}
