/*
 * Gives a reward widget typed access to its icon and label. inflate attaches the widget's content
 * to the given parent and then binds the parent, so the parent becomes the root. bind requires
 * both ids and throws naming whichever is missing first, checking the icon before the label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class WidgetRewardViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView label;

  /**
   * The root is kept but not exposed, since this class has no getRoot.
   */
  private WidgetRewardViewBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.label = label;
  }

  @NonNull
  public static WidgetRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" when no parent is given, before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_reward_view, parent);
    // Binding the parent makes the lookups search the content just attached to it.
    return bind(parent);
  }

  @NonNull
  public static WidgetRewardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No cast on the root, so any View containing both ids can be bound.
      return new WidgetRewardViewBinding(rootView, iconView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
