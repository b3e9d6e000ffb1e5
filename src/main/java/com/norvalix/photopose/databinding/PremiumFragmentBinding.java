/*
 * Inflates premium_fragment and resolves the message and error texts, the forever-purchase button,
 * and the special offer's text and button. All lookups run once, in the private constructor.
 */
package com.norvalix.photopose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norvalix.photopose.R;

/** View binding for layout/premium_fragment.xml, with the views the code uses. */
public final class PremiumFragmentBinding {
  private final LinearLayout rootView;
  public final TextView textViewMessage;
  public final TextView textViewError;
  public final Button buttonPremiumForever;
  public final TextView textViewPremiumForeverSpecialOffer;
  public final Button buttonPremiumForeverSpecialOffer;

  private PremiumFragmentBinding(View rootView) {
    this.rootView = (LinearLayout) rootView;
    // Each view is looked up once, so a field returns the same view for the binding's whole
    // lifetime.
    textViewMessage = rootView.findViewById(R.id.textViewMessage);
    textViewError = rootView.findViewById(R.id.textViewError);
    buttonPremiumForever = rootView.findViewById(R.id.buttonPremiumForever);
    textViewPremiumForeverSpecialOffer = rootView.findViewById(R.id.textViewPremiumForeverSpecialOffer);
    buttonPremiumForeverSpecialOffer = rootView.findViewById(R.id.buttonPremiumForeverSpecialOffer);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PremiumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is cast to LinearLayout after this inflate, so changing the layout's root type
    // breaks inflate.
    View root = inflater.inflate(R.layout.premium_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PremiumFragmentBinding(root);
  }
}
