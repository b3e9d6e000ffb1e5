/*
 * Inflates fragment_pose_preview and keeps the pose image, the original-photo text, the tag chips,
 * the like button and the extended action button. Fields are named after the view ids, so tags is
 * a ChipGroup and fab an ExtendedFloatingActionButton.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.norvalix.photopose.R;

/** View binding for layout/fragment_pose_preview.xml, with the views the code uses. */
public final class FragmentPosePreviewBinding {
  private final LinearLayout rootView;
  public final ImageView imageViewPose;
  public final TextView textViewOriginal;
  public final ChipGroup tags;
  public final MaterialButton likeButton;
  public final ExtendedFloatingActionButton fab;

  private FragmentPosePreviewBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    // The id imageViewPose also exists in fragment_camera. findViewById searches only this root's
    // tree, so the two never mix.
    imageViewPose = rootView.findViewById(R.id.imageViewPose);
    textViewOriginal = rootView.findViewById(R.id.textViewOriginal);
    tags = rootView.findViewById(R.id.tags);
    likeButton = rootView.findViewById(R.id.likeButton);
    fab = rootView.findViewById(R.id.fab);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPosePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is cast to LinearLayout right after this inflate, so changing the layout's root
    // type breaks inflate.
    View root = inflater.inflate(R.layout.fragment_pose_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPosePreviewBinding(root);
  }
}
