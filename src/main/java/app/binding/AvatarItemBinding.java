/*
 * Binds an already inflated avatar row to typed references for its price label, avatar view, "new"
 * badge and purchase controls. The static bind method looks up each child id in turn and builds
 * the holder only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find. There is no inflate method here, so the caller supplies the inflated root, and that
 * root must be a FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class AvatarItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avatarPriceValue;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout badgeNew;

  @NonNull
  public final FrameLayout purchaseButton;

  @NonNull
  public final ViewAnimator purchaseButtonAnimator;

  private AvatarItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarCoinIcon,
      @NonNull TextView avatarPriceValue, @NonNull AvatarView avatarView,
      @NonNull FrameLayout badgeNew, @NonNull FrameLayout purchaseButton,
      @NonNull ViewAnimator purchaseButtonAnimator) {
    this.rootView = rootView;
    this.avatarPriceValue = avatarPriceValue;
    this.avatarView = avatarView;
    this.badgeNew = badgeNew;
    this.purchaseButton = purchaseButton;
    this.purchaseButtonAnimator = purchaseButtonAnimator;
  }

  /**
   * All six ids are required, avatarCoinIcon included, and they are checked in a fixed order. For
   * example, a layout lacking both badgeNew and purchaseButton reports badgeNew.
   */
  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one shared error path. Because id is
    // assigned before each lookup, it still holds the failing view's id after the break.
    missingId: {
      id = R.id.avatarCoinIcon;
      ImageView avatarCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarCoinIcon == null) {
        break missingId;
      }

      id = R.id.avatarPriceValue;
      TextView avatarPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (avatarPriceValue == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.badgeNew;
      FrameLayout badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      FrameLayout purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseButtonAnimator;
      ViewAnimator purchaseButtonAnimator = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButtonAnimator == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed. A root of another type passes
      // every lookup but then fails here with ClassCastException instead of the missing-view
      // message.
      return new AvatarItemBinding((FrameLayout) rootView, avatarCoinIcon, avatarPriceValue,
          avatarView, badgeNew, purchaseButton, purchaseButtonAnimator);
    }
    // The message names the failing id in "package:type/entry" form, for example
    // "pl.garmerex.velreza:id/badgeNew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
