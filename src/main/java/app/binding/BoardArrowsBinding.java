/*
 * Finds two arrow images and a board icon below a given view and keeps them together with that
 * view. The root is taken as a plain View and is not cast, so any container holding the three ids
 * can be bound. A root with no children, or one missing an id, throws NullPointerException naming
 * the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class BoardArrowsBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView boardIcon;

  private BoardArrowsBinding(@NonNull View rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView boardIcon) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.boardIcon = boardIcon;
  }

  @NonNull
  public static BoardArrowsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // Ids are checked in the order left arrow, right arrow, icon, and the first absent one is
      // the one reported.
      id = R.id.arrowLeft;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.boardIcon;
      ImageView boardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boardIcon == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so once all three lookups succeed this step cannot
      // throw.
      return new BoardArrowsBinding(rootView, arrowLeft, arrowRight, boardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
