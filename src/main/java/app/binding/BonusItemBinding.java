/*
 * Binds the views of a bonus item row. bind looks up nine required children under a
 * ConstraintLayout root in a fixed order and hands them to a private constructor. The constructor
 * keeps the root and five of those children as fields. Lookups stop at the first child that cannot
 * be found, and that child's id is turned into a resource name for a NullPointerException. The
 * class has no inflate method, so callers must already hold the inflated row view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class BonusItemBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final TextView bonusLabel;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView purchaseButton;

  /**
   * Receives every looked-up view so bind can pass the full set, but stores only the root and the
   * five public fields. The blink animation, the guidelines and the plus icon are reachable only
   * through the root.
   */
  private BonusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bonusIcon,
      @NonNull LottieAnimationView bonusIconBlink, @NonNull TextView bonusLabel,
      @NonNull Guideline leftGuideLine, @NonNull ImageView plusIcon,
      @NonNull ImageView productIcon, @NonNull TextView productName, @NonNull TextView purchaseButton,
      @NonNull Guideline rightGuideLine) {
    this.rootView = rootView;
    this.bonusIcon = bonusIcon;
    this.bonusLabel = bonusLabel;
    this.productIcon = productIcon;
    this.productName = productName;
    this.purchaseButton = purchaseButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusItemBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the block
    // it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so reaching the
    // code after the block means a required view is absent. Order matters: if both bonusIcon and
    // plusIcon are missing, only bonusIcon is reported.
    missingId: {
      id = R.id.bonusIcon;
      ImageView bonusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.bonusIconBlink;
      LottieAnimationView bonusIconBlink = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (bonusIconBlink == null) {
        break missingId;
      }

      id = R.id.bonusLabel;
      TextView bonusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.product_icon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      TextView purchaseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new BonusItemBinding((ConstraintLayout) rootView, bonusIcon, bonusIconBlink, bonusLabel,
          leftGuideLine, plusIcon, productIcon, productName, purchaseButton, rightGuideLine);
    }
    // getResourceName yields a package:type/entry string, so a missing bonusLabel gives a message
    // ending in id/bonusLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
