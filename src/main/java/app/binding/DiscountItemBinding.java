/*
 * Binds a discount item row. bind finds seven required children under a ConstraintLayout root, in
 * the order listed. It keeps the DiscountBadge, the product icon, the value text and the purchase
 * button as public fields. Like the claim row, it stores no root and does not implement
 * ViewBinding, so the caller must hold the row view. The first missing child aborts binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.ui.badge.DiscountBadge;

public final class DiscountItemBinding {
  @NonNull
  public final DiscountBadge discountBadge;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productValue;

  @NonNull
  public final TextView purchaseButton;

  /**
   * The guidelines, the blink animation and the root arrive here only so the argument list matches
   * bind; none of them is kept.
   */
  private DiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscountBadge discountBadge, @NonNull Guideline leftGuideLine,
      @NonNull ImageView productIcon, @NonNull LottieAnimationView productIconBlink,
      @NonNull TextView productValue, @NonNull TextView purchaseButton,
      @NonNull Guideline topGuideLine) {
    this.discountBadge = discountBadge;
    this.productIcon = productIcon;
    this.productValue = productValue;
    this.purchaseButton = purchaseButton;
  }

  @NonNull
  public static DiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountBadge;
      // The cast assumes the view with this id is a DiscountBadge. A view of another type throws
      // ClassCastException rather than the missing-view error.
      DiscountBadge discountBadge = (DiscountBadge) ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.productIconBlink;
      LottieAnimationView productIconBlink = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (productIconBlink == null) {
        break missingId;
      }

      id = R.id.productValue;
      TextView productValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productValue == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      TextView purchaseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      return new DiscountItemBinding((ConstraintLayout) rootView, discountBadge, leftGuideLine,
          productIcon, productIconBlink, productValue, purchaseButton, topGuideLine);
    }
    // Example: if only topGuideLine is absent, six lookups succeed, id ends as R.id.topGuideLine,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
