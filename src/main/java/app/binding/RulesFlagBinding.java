/*
 * Wraps the rules flag chooser widget: two arrows, a customization icon, the flag image and its
 * container. inflate adds the layout's views into a required parent and then binds against that
 * parent, so the parent itself serves as the root. bind works on any root whose descendants hold
 * the five ids. The root is kept as a plain View without a cast, so any view type can serve as the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.garmerex.velreza.R;

public final class RulesFlagBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView customizationIcon;

  @NonNull
  public final ImageView rulesFlag;

  @NonNull
  public final FrameLayout rulesFlagContainer;

  private RulesFlagBinding(@NonNull View rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView customizationIcon,
      @NonNull ImageView rulesFlag, @NonNull FrameLayout rulesFlagContainer) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.customizationIcon = customizationIcon;
    this.rulesFlag = rulesFlag;
    this.rulesFlagContainer = rulesFlagContainer;
  }

  @NonNull
  public static RulesFlagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the layout's views end up inside
    // parent itself.
    inflater.inflate(R.layout.widget_choose_rules_flag, parent);
    // Binding against parent rather than the inflated view lets the lookups find the children
    // under it, wherever they landed.
    return bind(parent);
  }

  @NonNull
  public static RulesFlagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.customizationIcon;
      ImageView customizationIcon = ViewBindings.findChildViewById(rootView, id);
      if (customizationIcon == null) {
        break missingId;
      }

      id = R.id.rulesFlag;
      ImageView rulesFlag = ViewBindings.findChildViewById(rootView, id);
      if (rulesFlag == null) {
        break missingId;
      }

      id = R.id.rulesFlagContainer;
      FrameLayout rulesFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesFlagContainer == null) {
        break missingId;
      }

      // No cast happens here, so a wrong root type cannot cause a ClassCastException in this
      // method.
      return new RulesFlagBinding(rootView, arrowLeft, arrowRight, customizationIcon, rulesFlag,
          rulesFlagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
