/*
 * Binds the level-locked dialog layout. Its ConstraintLayout root holds a close icon, header and
 * description texts, a lock icon, three guidelines, a separator, a background and a spacing view.
 * bind checks eleven ids in order, plus whatever SeparatorBinding.bind checks inside the
 * separator, and exposes four views along with the root. Unlike the other ConstraintLayout
 * bindings here, there is no one-argument inflate, so callers always pass the parent and the
 * attach flag.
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

public final class LevelLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View spaceMaker;

  /**
   * This receives every view that bind found, plus the separator binding. Four are stored as
   * fields and the rest only had to exist.
   */
  private LevelLockedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView description, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull Guideline leftGuideline, @NonNull ImageView lockIcon,
      @NonNull TextView positiveButton, @NonNull Guideline rightGuideline,
      @NonNull SeparatorBinding separator, @NonNull View spaceMaker,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.itemBackground = itemBackground;
    this.positiveButton = positiveButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added to it yet.
    View root = inflater.inflate(R.layout.dialog_fragment_level_locked, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelLockedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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
      // Guidelines are ConstraintLayout helper views but still carry ids, so they are looked up
      // and cast like any other child.
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is found as a plain View so that SeparatorBinding.bind can apply its own
      // checks. A failure inside it surfaces from this method.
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

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // lookups have passed.
      return new LevelLockedBinding((ConstraintLayout) rootView, closeIcon, description, header,
          itemBackground, leftGuideline, lockIcon, positiveButton, rightGuideline,
          binding_separator, spaceMaker, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
