/*
 * Gives a progress widget typed access to three plain views: a background, a "fame" view and a
 * filled stripe. inflate places the widget's content inside the given parent and then binds the
 * parent, so the parent becomes the binding's root. bind finds the three ids in order and throws
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class WidgetProgressViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View fameView;

  @NonNull
  public final View filledStripeView;

  /**
   * Stores the root and all three views without any cast, since every one is a plain View.
   */
  private WidgetProgressViewBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull View fameView, @NonNull View filledStripeView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.fameView = fameView;
    this.filledStripeView = filledStripeView;
  }

  @NonNull
  public static WidgetProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent" before
    // inflating.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload attaches the content to the parent, so no
    // manual addView is needed.
    inflater.inflate(R.layout.widget_progress_view, parent);
    // The parent, not the inflated content, is passed to bind, so the lookups run over the
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.fameView;
      View fameView = ViewBindings.findChildViewById(rootView, id);
      if (fameView == null) {
        break missingId;
      }

      id = R.id.filledStripeView;
      View filledStripeView = ViewBindings.findChildViewById(rootView, id);
      if (filledStripeView == null) {
        break missingId;
      }

      // Because all three views are plain View types, only a missing id can make bind fail; no
      // view's class is checked.
      return new WidgetProgressViewBinding(rootView, backgroundView, fameView, filledStripeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
