/*
 * Binds the surprise gift widget, whose views are inflated directly into a parent supplied by the
 * caller. inflate adds the layout's children to that parent and then binds against the parent. The
 * background, ready animation, progress bar, retry icon and label become fields, and the parent
 * becomes the root. bind can also be called on its own for any view that already contains these
 * five IDs; it throws with the first missing ID's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class SurpriseViewBinding {
  @NonNull private final View rootView;

  @NonNull public final View giftBackground;

  @NonNull public final LottieAnimationView giftReadyAnimation;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ImageView retryIcon;

  @NonNull public final TextView surpriseLabel;

  private SurpriseViewBinding(@NonNull View rootView, @NonNull View giftBackground,
      @NonNull LottieAnimationView giftReadyAnimation, @NonNull ProgressBar progressBar,
      @NonNull ImageView retryIcon, @NonNull TextView surpriseLabel) {
    this.rootView = rootView;
    this.giftBackground = giftBackground;
    this.giftReadyAnimation = giftReadyAnimation;
    this.progressBar = progressBar;
    this.retryIcon = retryIcon;
    this.surpriseLabel = surpriseLabel;
  }

  @NonNull
  public static SurpriseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the views are attached to it
    // and then found under it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent; its return value is not needed
    // because bind searches parent.
    inflater.inflate(R.layout.widget_surprise_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SurpriseViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.giftBackground;
      View giftBackground = ViewBindings.findChildViewById(rootView, id);
      if (giftBackground == null) {
        break missingId;
      }

      id = R.id.giftReadyAnimation;
      LottieAnimationView giftReadyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (giftReadyAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryIcon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      id = R.id.surpriseLabel;
      TextView surpriseLabel = ViewBindings.findChildViewById(rootView, id);
      if (surpriseLabel == null) {
        break missingId;
      }

      // There is no cast, so the root keeps whatever View type the parent has.
      return new SurpriseViewBinding(rootView, giftBackground, giftReadyAnimation, progressBar,
          retryIcon, surpriseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
