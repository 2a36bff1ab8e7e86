/*
 * Wraps the profile-updated dialog layout in an object that gives typed access to its avatar,
 * background, spacer and OK button views. inflate creates the layout detached, adds it to a parent
 * on request, and passes the new root to bind. bind resolves eleven required ids in sequence and
 * hands the separator child to its own binding along the way. Once all of them are present it
 * casts the root to ConstraintLayout; the first absent id instead aborts the call with a
 * NullPointerException naming it.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class ProfileUpdatedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final View spaceMaker;

  /**
   * Assigns six of its twelve parameters to fields; header, description, the guidelines and the
   * separator binding are received but not reachable through this object.
   */
  private ProfileUpdatedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull AvatarView avatarView,
      @NonNull TextView description, @NonNull TextView header, @NonNull View itemBackground,
      @NonNull Guideline leftGuideline, @NonNull TextView okButton,
      @NonNull Guideline rightGuideline, @NonNull SeparatorBinding separator,
      @NonNull View spaceMaker, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarView = avatarView;
    this.itemBackground = itemBackground;
    this.okButton = okButton;
    this.spaceMaker = spaceMaker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUpdatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only informs layout parameters and attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_profile_updated, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers asking for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUpdatedDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // A missing view breaks here with id holding its resource id; for example, with
    // avatarContainer and avatarView present but description absent, the thrown message names
    // description.
    missingId: {
      id = R.id.avatarContainer;
      FrameLayout avatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.description;
      // description and header must exist for bind to succeed, even though no field exposes them.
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
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator child is handed to SeparatorBinding.bind immediately, so its checks run
      // before spaceMaker and topGuideline are looked up.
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

      // Casting the root last means a root that is not a ConstraintLayout still passes every
      // lookup first and only then fails with ClassCastException.
      return new ProfileUpdatedDialogBinding((ConstraintLayout) rootView, avatarContainer,
          avatarView, description, header, itemBackground, leftGuideline, okButton, rightGuideline,
          binding_separator, spaceMaker, topGuideline);
    }
    // id is the last value assigned before the break, that is, the first required id in lookup
    // order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
