/*
 * Wraps a FrameLayout root that holds a frame image and an AvatarView, and checks that both exist
 * before exposing them. bind looks up the two ids in a fixed order and throws NullPointerException
 * naming the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;

public final class AvatarSelectionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarSelectionFrame;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Only bind calls this, and only after each view has been found non-null.
   */
  private AvatarSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarSelectionFrame, @NonNull AvatarView avatarView) {
    this.rootView = rootView;
    this.avatarSelectionFrame = avatarSelectionFrame;
    this.avatarView = avatarView;
  }

  @NonNull
  public static AvatarSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // The order of checks decides the error: if both views are absent, the message names
      // avatarSelectionFrame.
      id = R.id.avatarSelectionFrame;
      ImageView avatarSelectionFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarSelectionFrame == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both children
      // were already found.
      return new AvatarSelectionBinding((FrameLayout) rootView, avatarSelectionFrame, avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
