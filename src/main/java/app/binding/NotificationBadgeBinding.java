/*
 * Wraps a notification badge widget whose root is a FrameLayout and exposes its claim animator,
 * claim button, content row and badge image. bind looks up each child by id under a root the
 * caller has already inflated and builds the holder. If a child is missing, it throws an exception
 * naming the first missing id. There is no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class NotificationBadgeBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the private root, since bind passes rootFrame2 for both.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewAnimator claimAnimator;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView notificationBadge;

  private NotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView badgeLabel, @NonNull FrameLayout rootFrame,
      @NonNull ViewAnimator claimAnimator, @NonNull TextView claimButton,
      @NonNull LinearLayout contentView, @NonNull ImageView notificationBadge) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.claimAnimator = claimAnimator;
    this.claimButton = claimButton;
    this.contentView = contentView;
    this.notificationBadge = notificationBadge;
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.badgeLabel;
      // The view with this id must be an AppCompatTextView. A view of another type with this id
      // fails with ClassCastException.
      AppCompatTextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      // The cast comes between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before claimAnimator is even looked up. This happens even when later
      // ids are also missing.
      FrameLayout rootFrame2 = (FrameLayout) rootView;

      id = R.id.claimAnimator;
      ViewAnimator claimAnimator = ViewBindings.findChildViewById(rootView, id);
      if (claimAnimator == null) {
        break missingId;
      }

      id = R.id.claimButton;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root and rootFrame receive one and the same reference.
      return new NotificationBadgeBinding(rootFrame2, badgeLabel, rootFrame2,
          claimAnimator, claimButton, contentView, notificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
