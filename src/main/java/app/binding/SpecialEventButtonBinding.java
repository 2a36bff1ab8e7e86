/*
 * Builds a binding for a special event button whose layout is inflated straight into a parent
 * supplied by the caller. inflate adds the layout's views to that parent and then binds against
 * the parent itself. As a result the animation view, icon and time label are found as the parent's
 * children, and the root field refers to the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class SpecialEventButtonBinding {
  @NonNull private final View rootView;

  @NonNull public final LottieAnimationView blinkView;

  @NonNull public final ImageView eventIcon;

  @NonNull public final TextView eventTimeLabel;

  private SpecialEventButtonBinding(@NonNull View rootView,
      @NonNull LottieAnimationView blinkView, @NonNull ImageView eventIcon,
      @NonNull TextView eventTimeLabel) {
    this.rootView = rootView;
    this.blinkView = blinkView;
    this.eventIcon = eventIcon;
    this.eventTimeLabel = eventTimeLabel;
  }

  @NonNull
  public static SpecialEventButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the two-argument
    // inflate below needs a parent to attach to.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; the return value is not kept because the lookups go
    // through parent.
    inflater.inflate(R.layout.widget_special_event_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecialEventButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blinkView;
      LottieAnimationView blinkView = ViewBindings.findChildViewById(rootView, id);
      if (blinkView == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.eventTimeLabel;
      TextView eventTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLabel == null) {
        break missingId;
      }

      // There is no cast on the root, so any View that contains these three children is accepted.
      return new SpecialEventButtonBinding(rootView, blinkView, eventIcon, eventTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
