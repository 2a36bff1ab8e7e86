/*
 * Gives the restart-game dialog typed access to its title, description, cost label, retry and
 * cancel buttons, the frame around the retry button, and two plain layout views. inflate builds
 * the layout and hands the root to bind. bind checks twelve child ids in a fixed order, wraps the
 * separator in its own binding, and throws at the first absent id. Both guidelines and the
 * separator are required by bind but not stored, so only the root and eight children stay
 * reachable.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

/**
 * Only a three-argument inflate is offered, so callers choose the parent and whether to attach.
 */
public final class DialogFragmentRestartGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView masterLevelCostLabel;

  /**
   * The retry text and its enclosing FrameLayout are kept separately, so callers can act on the
   * label or on the whole frame.
   */
  @NonNull
  public final TextView retryButton;

  @NonNull
  public final FrameLayout retryButtonRoot;

  @NonNull
  public final View spaceMaker;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameter order mirrors bind's lookup order. The guidelines and the separator binding are
   * received but not assigned to fields.
   */
  private DialogFragmentRestartGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView descriptionLabel,
      @NonNull View itemBackground, @NonNull Guideline leftGuideline,
      @NonNull TextView masterLevelCostLabel, @NonNull TextView retryButton,
      @NonNull FrameLayout retryButtonRoot, @NonNull Guideline rightGuideline,
      @NonNull SeparatorBinding separator, @NonNull View spaceMaker,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionLabel = descriptionLabel;
    this.itemBackground = itemBackground;
    this.masterLevelCostLabel = masterLevelCostLabel;
    this.retryButton = retryButton;
    this.retryButtonRoot = retryButtonRoot;
    this.spaceMaker = spaceMaker;
    this.titleLabel = titleLabel;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRestartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is the dialog root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_restart_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRestartGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block, skipping the construction and leaving id set to
    // the missing view.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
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

      id = R.id.masterLevelCostLabel;
      TextView masterLevelCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (masterLevelCostLabel == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Typed as FrameLayout on assignment, so a view of another class with this id fails with
      // ClassCastException.
      id = R.id.retryButtonRoot;
      FrameLayout retryButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonRoot == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the separator and can throw for ids missing
      // there.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog's top view is not a ConstraintLayout.
      return new DialogFragmentRestartGameBinding((ConstraintLayout) rootView, cancelButton,
          descriptionLabel, itemBackground, leftGuideline, masterLevelCostLabel, retryButton,
          retryButtonRoot, rightGuideline, binding_separator, spaceMaker, titleLabel);
    }
    // id is the last value assigned before the break. Its resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
