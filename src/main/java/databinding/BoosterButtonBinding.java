/*
 * Gives typed access to the four child views of the booster button layout. inflate merges the
 * layout's children into the given parent and binds against that parent, so the parent is the
 * root. bind looks the ids up in order and returns a binding only when all four are found;
 * otherwise it throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

/**
 * Views of widget_booster_button, a merge layout inflated into the BoosterButton that owns it.
 */
public final class BoosterButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewAnimator adViewAnimator;

  @NonNull
  public final FrameLayout boosterIconWrapper;

  @NonNull
  public final TextView buttonCostLabel;

  @NonNull
  public final TextView buttonLabel;

  private BoosterButtonBinding(@NonNull View rootView,
      @NonNull ViewAnimator adViewAnimator,
      @NonNull FrameLayout boosterIconWrapper,
      @NonNull TextView buttonCostLabel,
      @NonNull TextView buttonLabel) {
    this.rootView = rootView;
    this.adViewAnimator = adViewAnimator;
    this.boosterIconWrapper = boosterIconWrapper;
    this.buttonCostLabel = buttonCostLabel;
    this.buttonLabel = buttonLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Merged children need a parent to attach to, so a null parent is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children attach to parent; the inflater's return value is unused because bind works on
    // parent directly.
    inflater.inflate(R.layout.widget_booster_button, parent);
    return bind(parent);
  }

  @NonNull
  public static BoosterButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at the failing id. For example, a missing
    // buttonCostLabel breaks after two finds, and the error then names buttonCostLabel.
    missingId: {
      id = R.id.adViewAnimator;
      ViewAnimator adViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (adViewAnimator == null) {
        break missingId;
      }

      id = R.id.boosterIconWrapper;
      FrameLayout boosterIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (boosterIconWrapper == null) {
        break missingId;
      }

      id = R.id.buttonCostLabel;
      TextView buttonCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCostLabel == null) {
        break missingId;
      }

      id = R.id.buttonLabel;
      TextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      return new BoosterButtonBinding(rootView, adViewAnimator, boosterIconWrapper, buttonCostLabel, buttonLabel);
    }
    // Reached only via a break; the resource name makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
