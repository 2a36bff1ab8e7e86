/*
 * Wraps a piece selector widget rooted at a LinearLayout, with left and right arrows, dark and
 * light piece icons and a pieces container. bind finds the five children by id under a root the
 * caller has already inflated and builds the holder. If a child is missing, it throws an exception
 * naming the first missing id. There is no inflate method, and the holder exposes only the five
 * children, not the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class PieceSelectorBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView darkPieceIcon;

  @NonNull
  public final ImageView lightPieceIcon;

  @NonNull
  public final FrameLayout piecesContainer;

  private PieceSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView darkPieceIcon,
      @NonNull ImageView lightPieceIcon, @NonNull FrameLayout piecesContainer) {
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.darkPieceIcon = darkPieceIcon;
    this.lightPieceIcon = lightPieceIcon;
    this.piecesContainer = piecesContainer;
  }

  /**
   * Callers must keep their own reference to the root, because the holder exposes only children.
   */
  @NonNull
  public static PieceSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error names; with both arrows missing, it reports
      // arrowLeft.
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.darkPieceIcon;
      ImageView darkPieceIcon = ViewBindings.findChildViewById(rootView, id);
      if (darkPieceIcon == null) {
        break missingId;
      }

      id = R.id.lightPieceIcon;
      ImageView lightPieceIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightPieceIcon == null) {
        break missingId;
      }

      id = R.id.piecesContainer;
      FrameLayout piecesContainer = ViewBindings.findChildViewById(rootView, id);
      if (piecesContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then throws ClassCastException
      // here.
      return new PieceSelectorBinding((LinearLayout) rootView, arrowLeft, arrowRight,
          darkPieceIcon, lightPieceIcon, piecesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
