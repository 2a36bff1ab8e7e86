/*
 * Gives the rate-app dialog typed access to its two buttons and two plain background and spacing
 * views. inflate builds the layout under an optional parent and passes the root to bind. bind
 * checks nine child ids in order, wraps the separator in its own binding, and throws at the first
 * id it cannot find. The description and header labels, both guidelines and the separator must
 * exist for bind to succeed, but the constructor keeps only the root, the two buttons,
 * itemBackground and spaceMaker.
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

/**
 * Only a three-argument inflate is offered, so callers must state the parent and whether to
 * attach.
 */
public final class DialogFragmentRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Kept as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View itemBackground;

  @NonNull
  public final View spaceMaker;

  /**
   * The description, header, guidelines and separator binding are received so their lookups are
   * enforced, but they are not stored.
   */
  private DialogFragmentRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull Guideline leftGuideline, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull Guideline rightGuideline,
      @NonNull SeparatorBinding separator, @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.itemBackground = itemBackground;
    this.spaceMaker = spaceMaker;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the dialog's own root, which bind
    // needs. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labelled block ends at the first failed lookup, leaving id pointing at that view for the
    // error below.
    missingId: {
      // The text views are typed as TextView on assignment, so a view of an unrelated class with
      // this id fails with ClassCastException.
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
      // The separator view is passed to its own binding, which may throw for ids missing inside
      // it. Only the resulting binding is passed on, and the constructor does not keep it.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentRateAppBinding((ConstraintLayout) rootView, description, header,
          itemBackground, leftGuideline, negativeButton, positiveButton, rightGuideline,
          binding_separator, spaceMaker);
    }
    // Reached only by a break. The resource name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
