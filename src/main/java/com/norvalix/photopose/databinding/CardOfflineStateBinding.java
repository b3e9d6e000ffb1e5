/*
 * Binds to a card view that is already inflated rather than inflating one, because the card sits
 * inside another layout; FragmentHomeBinding calls bind with the view it finds there.
 */
package com.norvalix.photopose.databinding;

import android.view.View;
import android.widget.Button;
import com.google.android.material.card.MaterialCardView;
import com.norvalix.photopose.R;

/** View binding for layout/card_offline_state.xml, with the views the code uses. */
public final class CardOfflineStateBinding {
  private final MaterialCardView rootView;
  public final Button buttonRetry;

  private CardOfflineStateBinding(View rootView) {
    // bind needs the card's own root: a null view throws at the lookup below, another view type at
    // this cast.
    this.rootView = (MaterialCardView) rootView;
    buttonRetry = rootView.findViewById(R.id.buttonRetry);
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardOfflineStateBinding bind(View rootView) {
    return new CardOfflineStateBinding(rootView);
  }
}
