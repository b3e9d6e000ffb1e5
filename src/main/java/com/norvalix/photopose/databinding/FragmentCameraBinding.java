/*
 * Inflates fragment_camera and resolves the camera preview, pose overlays, opacity slider and
 * buttons once, so callers read fields instead of searching the view tree. Every lookup happens in
 * the private constructor, which inflate always ends in.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.slider.Slider;
import com.norvalix.photopose.R;

/** View binding for layout/fragment_camera.xml, with the views the code uses. */
public final class FragmentCameraBinding {
  private final ConstraintLayout rootView;
  public final PreviewView viewFinder;
  public final ImageView imageViewPose;
  public final ImageView imageViewOutline;
  public final Slider sliderOpacity;
  public final ImageButton buttonOpenPhotoGallery;
  public final Button buttonCaptureImage;
  public final Button buttonToggleBW;

  private FragmentCameraBinding(View rootView) {
    this.rootView = (ConstraintLayout) rootView;
    // findViewById returns null for an id that is absent from the layout, so a field can be null
    // instead of failing here.
    viewFinder = rootView.findViewById(R.id.viewFinder);
    imageViewPose = rootView.findViewById(R.id.imageViewPose);
    imageViewOutline = rootView.findViewById(R.id.imageViewOutline);
    sliderOpacity = rootView.findViewById(R.id.sliderOpacity);
    buttonOpenPhotoGallery = rootView.findViewById(R.id.buttonOpenPhotoGallery);
    buttonCaptureImage = rootView.findViewById(R.id.buttonCaptureImage);
    buttonToggleBW = rootView.findViewById(R.id.buttonToggleBW);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is deferred, so the parent's layout params still apply
    // to the root; attaching happens by addView only when asked.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return new FragmentCameraBinding(root);
  }
}
