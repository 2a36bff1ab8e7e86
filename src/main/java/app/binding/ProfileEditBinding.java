/*
 * Gives typed references to the views of the profile editing screen, found by id inside a view
 * tree the caller has already inflated. bind checks seven ids in a fixed order and throws
 * NullPointerException naming the first one that is absent; otherwise it builds the object through
 * the private constructor. There is no inflate method and no getRoot here, so the caller keeps its
 * own reference to the root view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class ProfileEditBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextInputEditText inputNicknameView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView selectAvatarButton;

  @NonNull
  public final TextView selectCountryButton;

  /**
   * The rootView and inputInfoLabel arguments must be found for bind to succeed, but neither is
   * stored, so only the six fields can be reached from the returned object.
   */
  private ProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull AvatarView avatarView,
      @NonNull TextView inputInfoLabel, @NonNull TextInputEditText inputNicknameView,
      @NonNull TextView saveButton, @NonNull TextView selectAvatarButton,
      @NonNull TextView selectCountryButton) {
    this.avatarContainer = avatarContainer;
    this.avatarView = avatarView;
    this.inputNicknameView = inputNicknameView;
    this.saveButton = saveButton;
    this.selectAvatarButton = selectAvatarButton;
    this.selectCountryButton = selectCountryButton;
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // As in the other bindings, each break carries id out of the block. For example, a layout
    // lacking inputNicknameView fails there even if saveButton and the later views are all
    // present.
    missingId: {
      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // The view under this id must be an AvatarView or a subclass of it; a view of any other
      // class makes this assignment throw ClassCastException.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.inputInfoLabel;
      TextView inputInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoLabel == null) {
        break missingId;
      }

      id = R.id.inputNicknameView;
      TextInputEditText inputNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (inputNicknameView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectAvatarButton;
      TextView selectAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAvatarButton == null) {
        break missingId;
      }

      id = R.id.selectCountryButton;
      TextView selectCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws, even though the root itself is
      // then not kept.
      return new ProfileEditBinding((ConstraintLayout) rootView, avatarContainer, avatarView,
          inputInfoLabel, inputNicknameView, saveButton, selectAvatarButton,
          selectCountryButton);
    }
    // Gives messages such as "Missing required view with ID: pl.garmerex.velreza:id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
