package com.norvalix.photopose.photogallery;

import android.view.View;

import com.norvalix.photopose.databinding.FragmentPhotoGalleryBinding;

/** Click listener for PhotoGalleryFragment.*/
public final class PhotoGalleryClickListener implements View.OnClickListener {
  public final FragmentPhotoGalleryBinding binding;
  public final PhotoGalleryFragment fragment;
  public final int index;

  public PhotoGalleryClickListener(PhotoGalleryFragment fragment, FragmentPhotoGalleryBinding binding, int index) {
    this.index = index;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    // Index 0 selects onShareClick; every other value selects onDeleteClick. Both
    // receive the binding captured at construction, not one looked up at click time.
    switch (index) {
      case 0 -> PhotoGalleryFragment.onShareClick(fragment, binding, view);
      default -> PhotoGalleryFragment.onDeleteClick(fragment, binding, view);
    }
  }
}
