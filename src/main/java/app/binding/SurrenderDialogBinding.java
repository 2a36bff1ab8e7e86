/*
 * Binds the layout of the surrender confirmation dialog in an online game: accept and cancel
 * buttons, background views, a header, a result animation and a description. inflate creates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind requires each listed
 * child to be present, stops at the first one missing, and casts the root to ConstraintLayout.
 * Only the buttons and the three plain views are exposed as fields; the rest serve purely as
 * checks that the layout is complete.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import pl.garmerex.velreza.R;

/**
 * Only the three-argument inflate exists here, so callers such as a dialog's view creation must
 * always pass the parent and attach flag.
 */
public final class SurrenderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Accept and cancel are plain TextViews. Callers attach click handling through the standard View
   * listener methods.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * frameBackground, itemBackground and spaceMaker are typed as plain View, so any widget type
   * under these ids satisfies bind.
   */
  @NonNull
  public final View frameBackground;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final View spaceMaker;

  /**
   * Parameters follow bind's lookup order, including the header, guidelines, Lottie animation view
   * and description, which receive no field.
   */
  private SurrenderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptButton, @NonNull TextView cancelButton,
      @NonNull View frameBackground, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull Guideline leftGuideline, @NonNull LottieAnimationView resultAnimationView,
      @NonNull TextView resultDescription, @NonNull Guideline rightGuideline,
      @NonNull View spaceMaker) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root cast at the end of bind.
    return rootView;
  }

  @NonNull
  public static SurrenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the dialog's own root. Attaching is left to the
    // flag below, and the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_online_game_surrender, parent, false);
    if (attachToParent) {
      // Passing true with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurrenderDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.acceptButton;
      TextView acceptButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      // This lookup has no cast, so it can fail only through absence, never through
      // ClassCastException.
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.resultAnimationView;
      // The Lottie view must be declared with the LottieAnimationView class, or this cast throws
      // before the remaining children are checked.
      LottieAnimationView resultAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (resultAnimationView == null) {
        break missingId;
      }

      id = R.id.resultDescription;
      TextView resultDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // All lookups have passed by this point. A root that is not a ConstraintLayout is the only
      // failure still possible, and it throws ClassCastException.
      return new SurrenderDialogBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          frameBackground, header, itemBackground, leftGuideline, resultAnimationView,
          resultDescription, rightGuideline, spaceMaker);
    }
    // For example, a layout missing header but containing every view checked before it stops
    // there, and the message names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
