/*
 * Inflates and binds a dialog layout on a ConstraintLayout root that shows ELO progress with a
 * title, a description, a progress view and an OK button. The single inflate creates the view
 * detached, adds it to a parent only on request, and calls bind. bind checks eighteen child IDs in
 * order and throws with the name of the first one that is absent. Only the root and eight display
 * views are stored; the cup icon, decorations and guidelines must exist at bind time but are
 * dropped by the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.widget.ProgressView;

public final class UnlockEloDialogBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView eloDescription;

  @NonNull public final TextView eloProgressLabel;

  @NonNull public final ProgressView eloProgressView;

  @NonNull public final View frameBackground;

  @NonNull public final View itemBackground;

  @NonNull public final TextView okButton;

  @NonNull public final View spaceMaker;

  @NonNull public final TextView titleLabel;

  /**
   * Parameters follow bind's lookup order. leftGuideLine and leftGuideline, and the matching right
   * pair, are separate IDs that differ only in letter case and share the Guideline type, so
   * swapping them would still compile.
   */
  private UnlockEloDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cupIcon,
      @NonNull TextView eloDescription, @NonNull TextView eloProgressLabel,
      @NonNull ProgressView eloProgressView, @NonNull View frameBackground,
      @NonNull View itemBackground, @NonNull ImageView leftDecoration,
      @NonNull Guideline leftGuideLine, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftProgressGuideline, @NonNull TextView okButton,
      @NonNull ImageView rightDecoration, @NonNull Guideline rightGuideLine,
      @NonNull Guideline rightGuideline, @NonNull Guideline rightProgressGuideline,
      @NonNull View spaceMaker, @NonNull TextView titleLabel, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.eloDescription = eloDescription;
    this.eloProgressLabel = eloProgressLabel;
    this.eloProgressView = eloProgressView;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.okButton = okButton;
    this.spaceMaker = spaceMaker;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload.
   */
  @NonNull
  public static UnlockEloDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the dialog layout itself, while a parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_unlock_elo, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockEloDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cupIcon;
      ImageView cupIcon = ViewBindings.findChildViewById(rootView, id);
      if (cupIcon == null) {
        break missingId;
      }

      id = R.id.eloDescription;
      TextView eloDescription = ViewBindings.findChildViewById(rootView, id);
      if (eloDescription == null) {
        break missingId;
      }

      id = R.id.eloProgressLabel;
      TextView eloProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (eloProgressLabel == null) {
        break missingId;
      }

      id = R.id.eloProgressView;
      ProgressView eloProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eloProgressView == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftDecoration;
      ImageView leftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftDecoration == null) {
        break missingId;
      }

      // Letter case matters: leftGuideLine here and leftGuideline next are different R.id entries,
      // and both must exist in the layout.
      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.leftProgressGuideline;
      Guideline leftProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressGuideline == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rightDecoration;
      ImageView rightDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rightDecoration == null) {
        break missingId;
      }

      // As on the left, rightGuideLine and rightGuideline are two separate IDs, and both are
      // required.
      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rightProgressGuideline;
      Guideline rightProgressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressGuideline == null) {
        break missingId;
      }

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

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // after all eighteen lookups succeed.
      return new UnlockEloDialogBinding((ConstraintLayout) rootView, cupIcon, eloDescription,
          eloProgressLabel, eloProgressView, frameBackground, itemBackground, leftDecoration,
          leftGuideLine, leftGuideline, leftProgressGuideline, okButton, rightDecoration,
          rightGuideLine, rightGuideline, rightProgressGuideline, spaceMaker, titleLabel,
          topGuideline);
    }
    // For example, a layout without the OK button gives a message ending in id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
