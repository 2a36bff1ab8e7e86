/*
 * Binds the new-avatars dialog layout. bind walks sixteen ids in a fixed order, from the avatars
 * container through the three AvatarViews, the decorations and the guidelines to the top
 * guideline. It fails on the first id not found, with NullPointerException carrying that resource
 * name. Nine of those views are exposed with the root. The header, the description, both
 * decorations and the three guidelines are required but only checked. inflate creates the layout
 * detached, optionally adds it to a parent, and then runs bind on the new root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class NewAvatarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarsContainer;

  /**
   * centeredAvatar, leftAvatar and rightAvatar are each cast to AvatarView during lookup, so a
   * view of another class under one of these ids throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AvatarView centeredAvatar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final AvatarView leftAvatar;

  @NonNull
  public final AvatarView rightAvatar;

  @NonNull
  public final TextView shopButton;

  @NonNull
  public final View spaceMaker;

  /**
   * Seventeen views arrive here already checked non-null. header, leftDecoration, leftGuideline,
   * newAvatarsDescription, rightDecoration, rightGuideline and topGuideline are not assigned to
   * any field.
   */
  private NewAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarsContainer, @NonNull AvatarView centeredAvatar,
      @NonNull ImageView closeIcon, @NonNull View frameBackground, @NonNull TextView header,
      @NonNull View itemBackground, @NonNull AvatarView leftAvatar,
      @NonNull ImageView leftDecoration, @NonNull Guideline leftGuideline,
      @NonNull TextView newAvatarsDescription, @NonNull AvatarView rightAvatar,
      @NonNull ImageView rightDecoration, @NonNull Guideline rightGuideline,
      @NonNull TextView shopButton, @NonNull View spaceMaker, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.avatarsContainer = avatarsContainer;
    this.centeredAvatar = centeredAvatar;
    this.closeIcon = closeIcon;
    this.frameBackground = frameBackground;
    this.itemBackground = itemBackground;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.shopButton = shopButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the new root rather than parent, and bind
    // receives the view that actually contains the ids.
    View root = inflater.inflate(R.layout.dialog_fragment_new_avatars, parent, false);
    if (attachToParent) {
      // Adding the root happens only on request, and needs a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAvatarsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // Lookups run in this order. For example, if both shopButton and topGuideline are missing,
      // the error names shopButton, because it is checked first.
      id = R.id.avatarsContainer;
      FrameLayout avatarsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      id = R.id.centeredAvatar;
      AvatarView centeredAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (centeredAvatar == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      // header must exist for bind to succeed, but it is not exposed afterwards.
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

      id = R.id.leftAvatar;
      AvatarView leftAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      // The decorations are cast to ImageView and checked in the same way, although only their
      // presence affects the result.
      id = R.id.leftDecoration;
      ImageView leftDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftDecoration == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.newAvatarsDescription;
      TextView newAvatarsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newAvatarsDescription == null) {
        break missingId;
      }

      id = R.id.rightAvatar;
      AvatarView rightAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.rightDecoration;
      ImageView rightDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightDecoration == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shopButton;
      TextView shopButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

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

      // The root cast is the last step that can fail. A root other than ConstraintLayout throws
      // ClassCastException even when all sixteen children are present.
      return new NewAvatarsBinding((ConstraintLayout) rootView, avatarsContainer, centeredAvatar,
          closeIcon, frameBackground, header, itemBackground, leftAvatar, leftDecoration,
          leftGuideline, newAvatarsDescription, rightAvatar, rightDecoration, rightGuideline,
          shopButton, spaceMaker, topGuideline);
    }
    // id still holds the last id assigned before the break, so the message names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
