/*
 * Holds typed references to the views of the avatar-purchased dialog layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from
 * R.layout.dialog_fragment_avatar_purchased and hands its root to bind. bind looks up each
 * required child by ID and stops at the first one that is absent; otherwise it passes every found
 * view to the private constructor. Only the root and six views are kept as fields, while the rest
 * are checked for presence but not stored. The instance has no other state and its fields cannot
 * be reassigned after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class AvatarPurchasedBinding {
  /**
   * Root of the inflated tree, cast from the View given to bind and exposed only through
   * getRootView.
   */
  private final ConstraintLayout rootView;

  public final TextView configureAvatarButton;

  public final View frameBackground;

  public final View itemBackground;

  public final TextView laterButton;

  public final AvatarView purchasedAvatarView;

  public final View spaceMaker;

  private AvatarPurchasedBinding(ConstraintLayout rootView, TextView configureAvatarButton,
      TextView description, View frameBackground, TextView header, View itemBackground,
      TextView laterButton, ImageView leftDecoration, Guideline leftGuideline,
      AvatarView purchasedAvatarView, ImageView rightDecoration, Guideline rightGuideline,
      View spaceMaker, Guideline topGuideline) {
    this.rootView = rootView;
    this.configureAvatarButton = configureAvatarButton;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.laterButton = laterButton;
    this.purchasedAvatarView = purchasedAvatarView;
    this.spaceMaker = spaceMaker;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the caller attaches the root somewhere.
   */
  public static AvatarPurchasedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvatarPurchasedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets parent supply layout
    // parameters while leaving attachment to the flag. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_avatar_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarPurchasedBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view, in this order, that was not found. For example, if
    // configureAvatarButton is present but description is missing, the throw below reports the
    // resource name ending in id/description.
    missingId: {
      id = R.id.configureAvatarButton;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // a matching ID but a different class fails at this assignment with a ClassCastException.
      TextView configureAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (configureAvatarButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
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

      id = R.id.laterButton;
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.leftDecoration;
      ImageView leftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftDecoration == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.purchasedAvatarView;
      AvatarView purchasedAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedAvatarView == null) {
        break missingId;
      }

      id = R.id.rightDecoration;
      ImageView rightDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rightDecoration == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, and the cast requires the layout's root to
      // be a ConstraintLayout.
      return new AvatarPurchasedBinding((ConstraintLayout) rootView, configureAvatarButton,
          description, frameBackground, header, itemBackground, laterButton, leftDecoration,
          leftGuideline, purchasedAvatarView, rightDecoration, rightGuideline, spaceMaker,
          topGuideline);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
