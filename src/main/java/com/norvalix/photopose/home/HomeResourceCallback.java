/*
 * Takes a loaded resource, which must be a Photo, and passes it with its image target to
 * setPhotoState on the home view model of the fragment given at construction. A wrong type fails
 * at the cast, and a null resource fails the check that follows.
 */
package com.norvalix.photopose.home;

import com.norvalix.photopose.util.ImageTarget;
import com.norvalix.photopose.util.ResourceCallback;

import com.norvalix.photopose.model.Photo;
import kotlin.jvm.internal.Intrinsics;

public final class HomeResourceCallback implements ResourceCallback {
  public final HomeFragment fragment;
  public HomeResourceCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void bindResource(Object resource, ImageTarget target) {
    Photo photo = (Photo) resource;
    Intrinsics.checkNotNullParameter(photo, "resource");
    com.bumptech.glide.HelpersKt.logDebug(target, photo.getImage());
    fragment.getHomeViewModel().setPhotoState(photo, target);
  }
}
