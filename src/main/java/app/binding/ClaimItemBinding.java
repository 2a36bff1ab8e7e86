/*
 * Binds a claim item row. bind resolves four required children under a ConstraintLayout root: an
 * AdButton, the product icon, a blink animation and the value text. Three of them are kept as
 * public fields. The class does not implement ViewBinding and stores no root, so callers keep
 * their own reference to the row view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.AdButton;

public final class ClaimItemBinding {
  @NonNull
  public final AdButton claimButton;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productValue;

  /**
   * The root and the blink animation are accepted but not stored; the cast of the root in bind
   * still enforces the ConstraintLayout type.
   */
  private ClaimItemBinding(@NonNull ConstraintLayout rootView, @NonNull AdButton claimButton,
      @NonNull ImageView productIcon, @NonNull LottieAnimationView productIconBlink,
      @NonNull TextView productValue) {
    this.claimButton = claimButton;
    this.productIcon = productIcon;
    this.productValue = productValue;
  }

  @NonNull
  public static ClaimItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order claimButton, productIcon, productIconBlink, productValue. The first
    // one missing ends the block, and its id is reported below.
    missingId: {
      id = R.id.claimButton;
      AdButton claimButton = (AdButton) ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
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

      return new ClaimItemBinding((ConstraintLayout) rootView, claimButton, productIcon,
          productIconBlink, productValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
