/*
 * Inflates and binds the subscription warning dialog layout, rooted at a ConstraintLayout. inflate
 * creates the layout detached, adds it to a parent only on request, and passes it to bind. bind
 * requires eight child IDs, wraps the separator view in a nested SeparatorBinding, and throws with
 * the name of the first ID it cannot find. Callers reach the root through getRoot, and the cancel
 * button, background and spacer views through fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class SubscriptionWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSubscriptionButton;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final View spaceMaker;

  /**
   * The description, header, both guidelines and the separator binding are required arguments but
   * are not stored, so only the root and the three public fields remain after construction.
   */
  private SubscriptionWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSubscriptionButton, @NonNull TextView description,
      @NonNull TextView header, @NonNull View itemBackground, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull SeparatorBinding separator,
      @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.itemBackground = itemBackground;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout itself; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_fragment_subscription_warning, parent, false);
    // If this flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelSubscriptionButton;
      TextView cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View because only the ID's presence is checked here;
      // SeparatorBinding.bind then gives it a typed binding of its own.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new SubscriptionWarningBinding((ConstraintLayout) rootView, cancelSubscriptionButton,
          description, header, itemBackground, leftGuideline, rightGuideline, binding_separator,
          spaceMaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
