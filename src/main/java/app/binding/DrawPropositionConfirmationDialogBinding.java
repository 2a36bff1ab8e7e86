/*
 * Binds the draw-proposition confirmation dialog layout. inflate builds the view tree and hands
 * its root to bind, which looks up each required ID in turn and constructs the binding only when
 * all are found. The returned object exposes the positive and negative button text views, the item
 * background and the spaceMaker view, with the root available as a ConstraintLayout. A missing ID
 * makes bind throw rather than return a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;

/**
 * View binding for the dialog_fragment_rts_draw_proposition_confirmation layout.
 */
public final class DrawPropositionConfirmationDialogBinding {
  /**
   * Typed ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Typed as plain View, so any widget class under the spaceMaker ID satisfies bind.
   */
  @NonNull
  public final View spaceMaker;

  private DrawPropositionConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull LottieAnimationView handsImage,
      @NonNull TextView header, @NonNull View itemBackground, @NonNull Guideline leftGuideline,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull Guideline rightGuideline, @NonNull SeparatorBinding separator,
      @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * The only inflate overload here. When attachToParent is true, parent must be non-null, because
   * addView is called on it without a check.
   */
  @NonNull
  public static DrawPropositionConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind then
    // casts; parent is still passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_rts_draw_proposition_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawPropositionConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.handsImage;
      // The view under handsImage must be a LottieAnimationView, or the assignment throws
      // ClassCastException instead of reaching the missingId path.
      LottieAnimationView handsImage = ViewBindings.findChildViewById(rootView, id);
      if (handsImage == null) {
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

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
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
      // SeparatorBinding.bind runs only after the null check, so it never receives null; an
      // exception it throws leaves this method directly.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast to ConstraintLayout happens here, so
      // a root of another class throws ClassCastException only once every ID was found.
      return new DrawPropositionConfirmationDialogBinding((ConstraintLayout) rootView,
          descriptionLabel, handsImage, header, itemBackground, leftGuideline, negativeButton,
          positiveButton, rightGuideline, binding_separator, spaceMaker);
    }
    // id holds the ID whose lookup broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
