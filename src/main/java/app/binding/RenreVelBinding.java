/*
 * Binds the views of R.layout.dialog_fragment_vip_offer, whose contentContainer holds a card bound
 * through VipPurchaseCardBinding. inflate builds the tree and passes its root to bind, which
 * checks five IDs in order and stops at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class RenreVelBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeIcon;

  /**
   * A nested binding rather than a raw view, so callers reach the card's own children through it.
   */
  public final VipPurchaseCardBinding contentContainer;

  public final View spaceMaker;

  private RenreVelBinding(ConstraintLayout rootView, ImageView closeIcon,
      VipPurchaseCardBinding contentContainer, Guideline leftGuideline, Guideline rightGuideline,
      View spaceMaker) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentContainer = contentContainer;
    this.spaceMaker = spaceMaker;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static RenreVelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_vip_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RenreVelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      // The nested bind runs before the guideline and spaceMaker checks, so a failure inside
      // VipPurchaseCardBinding.bind propagates from here before any later missing ID in this
      // layout is reported.
      VipPurchaseCardBinding binding_contentContainer = VipPurchaseCardBinding.bind(contentContainer);

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The guidelines are confirmed present, but only the
      // card binding, the close icon and spaceMaker are kept.
      return new RenreVelBinding((ConstraintLayout) rootView, closeIcon, binding_contentContainer,
          leftGuideline, rightGuideline, spaceMaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
