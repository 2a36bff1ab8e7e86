/*
 * Inflates the chest widget layout straight into a parent and binds the result against that same
 * parent. bind requires six child views: the blink animation, a free badge, a notification badge,
 * the open-chest image and two time labels. It keeps three of them plus the root, so the badges
 * and the image are only checked for presence. A missing id throws NullPointerException carrying
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class ChestViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView blinkView;

  @NonNull
  public final TextView openChestTimeLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * freeBadge, notificationBadge and openChestImage arrive here already checked as non-null, but
   * no field holds them.
   */
  private ChestViewBinding(@NonNull View rootView, @NonNull LottieAnimationView blinkView,
      @NonNull TextView freeBadge, @NonNull ImageView notificationBadge,
      @NonNull ImageView openChestImage, @NonNull TextView openChestTimeLabel,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.openChestTimeLabel = openChestTimeLabel;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static ChestViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This fails at once with the message "parent", because there is no separate root view to fall
    // back on.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. That
    // is why parent itself is then passed to bind as the binding's root.
    inflater.inflate(R.layout.widget_chest_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChestViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.blinkView;
      LottieAnimationView blinkView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      // The badges and the image are looked up only to confirm they exist, so removing one from
      // the layout still breaks bind.
      id = R.id.freeBadge;
      TextView freeBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeBadge == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.openChestImage;
      ImageView openChestImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openChestImage == null) {
        break missingId;
      }

      id = R.id.openChestTimeLabel;
      TextView openChestTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openChestTimeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no cast is made, whatever layout class the parent
      // is.
      return new ChestViewBinding(rootView, blinkView, freeBadge, notificationBadge, openChestImage,
          openChestTimeLabel, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
