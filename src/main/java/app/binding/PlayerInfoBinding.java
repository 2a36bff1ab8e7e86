/*
 * Gives a player info block typed access to its flag, gold total value, avatar, avatar container
 * and username label. Only bind is offered, so callers supply a view that already contains this
 * layout. bind checks eight child ids in order and throws at the first absent one. The edit icon,
 * gold icon and gold sum label must exist for bind to succeed, but they are not kept. The root is
 * also not kept, and this class does not implement ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

/**
 * There is no inflate and no getRoot; the caller that passed the root to bind keeps hold of it.
 */
public final class PlayerInfoBinding {
  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView gatheredGoldSumValue;

  @NonNull
  public final AvatarView profileAvatar;

  @NonNull
  public final FrameLayout profileAvatarContainer;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Receives the cast root and every looked-up view. Only five of them are assigned to fields.
   */
  private PlayerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIcon,
      @NonNull ImageView flagIcon, @NonNull ImageView gatheredGoldIcon,
      @NonNull TextView gatheredGoldSumLabel, @NonNull TextView gatheredGoldSumValue,
      @NonNull AvatarView profileAvatar, @NonNull FrameLayout profileAvatarContainer,
      @NonNull TextView usernameLabel) {
    this.flagIcon = flagIcon;
    this.gatheredGoldSumValue = gatheredGoldSumValue;
    this.profileAvatar = profileAvatar;
    this.profileAvatarContainer = profileAvatarContainer;
    this.usernameLabel = usernameLabel;
  }

  /**
   * Lookups run in a fixed order, so when several ids are missing, the error names the earliest
   * one in this sequence.
   */
  @NonNull
  public static PlayerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // The edit icon is required here even though no field exposes it.
      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.gatheredGoldIcon;
      ImageView gatheredGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (gatheredGoldIcon == null) {
        break missingId;
      }

      id = R.id.gatheredGoldSumLabel;
      TextView gatheredGoldSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (gatheredGoldSumLabel == null) {
        break missingId;
      }

      id = R.id.gatheredGoldSumValue;
      TextView gatheredGoldSumValue = ViewBindings.findChildViewById(rootView, id);
      if (gatheredGoldSumValue == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      // Typed as the avatar view class on assignment, so a view of another type with this id fails
      // with ClassCastException.
      AvatarView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profileAvatarContainer;
      FrameLayout profileAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarContainer == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException. The cast root
      // is passed on but not stored.
      return new PlayerInfoBinding((ConstraintLayout) rootView, editIcon, flagIcon,
          gatheredGoldIcon, gatheredGoldSumLabel, gatheredGoldSumValue, profileAvatar,
          profileAvatarContainer, usernameLabel);
    }
    // Only a break reaches this line, and id then names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
