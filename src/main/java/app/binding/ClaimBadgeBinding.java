/*
 * Gives typed access to the children of an already inflated badge layout whose root is a
 * FrameLayout: a label, an animator, an ad button, a content column and a notification image. Only
 * bind creates instances. It searches below the given root for each child in a fixed order and
 * stops at the first one it cannot find. The root itself becomes the container reference.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.AdButton;

/**
 * Unlike the other bindings here, this class has no inflate method and no getRoot, so callers must
 * inflate the layout themselves and pass its root to bind.
 */
public final class ClaimBadgeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView badgeLabel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewAnimator claimAnimator;

  @NonNull
  public final AdButton claimButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView notificationBadge;

  /**
   * The same FrameLayout arrives twice, as rootView and as container, so both fields refer to one
   * object.
   */
  private ClaimBadgeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView badgeLabel,
      @NonNull FrameLayout container, @NonNull ViewAnimator claimAnimator,
      @NonNull AdButton claimButton, @NonNull LinearLayout contentView,
      @NonNull ImageView notificationBadge) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.container = container;
    this.claimAnimator = claimAnimator;
    this.claimButton = claimButton;
    this.contentView = contentView;
    this.notificationBadge = notificationBadge;
  }

  @NonNull
  public static ClaimBadgeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported after the block.
    int id;
    missingId: {
      // badgeLabel is checked before the root is cast, so a missing label is reported even when
      // the root has the wrong type.
      id = R.id.badgeLabel;
      AppCompatTextView badgeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants, never the root itself. A root that is not a FrameLayout throws
      // ClassCastException here, after badgeLabel is found but before any later child is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.claimAnimator;
      ViewAnimator claimAnimator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (claimAnimator == null) {
        break missingId;
      }

      id = R.id.claimButton;
      AdButton claimButton = (AdButton) ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      return new ClaimBadgeBinding(container, badgeLabel, container, claimAnimator,
          claimButton, contentView, notificationBadge);
    }
    // getResourceName returns the qualified name of the form package:type/entry. For example, a
    // layout lacking claimButton stops at that id after badgeLabel and claimAnimator were found,
    // and the message names claimButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
