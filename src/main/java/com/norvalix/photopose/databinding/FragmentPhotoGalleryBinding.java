/*
 * Inflates fragment_photo_gallery and keeps the pager, the empty-state image and the share and
 * delete buttons. The constructor casts the root to LinearLayout, so the layout's root tag must
 * stay one.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.norvalix.photopose.R;

/** View binding for layout/fragment_photo_gallery.xml, with the views the code uses. */
public final class FragmentPhotoGalleryBinding {
  private final LinearLayout rootView;
  public final ViewPager viewPager;
  public final ImageView imageViewEmptyState;
  public final Button buttonShare;
  public final Button buttonDelete;

  private FragmentPhotoGalleryBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    // This is the androidx.viewpager ViewPager, so it takes a PagerAdapter, not a RecyclerView
    // adapter.
    viewPager = rootView.findViewById(R.id.viewPager);
    imageViewEmptyState = rootView.findViewById(R.id.imageViewEmptyState);
    buttonShare = rootView.findViewById(R.id.buttonShare);
    buttonDelete = rootView.findViewById(R.id.buttonDelete);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params even though attachment
    // is deferred.
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPhotoGalleryBinding(root);
  }
}
