/*
 * Binds the Elo progress widget, whose views are inflated straight into a caller-supplied parent
 * instead of under a root of their own. That parent then serves as the binding root. bind searches
 * it for the content group, the labels and the progress image, and stops at the first child it
 * cannot find. The result exposes the found views as final fields for the caller to fill in.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import java.util.Objects;

import pl.garmerex.velreza.R;

/**
 * This class has no getRoot, so the caller keeps its own reference to the parent passed to
 * inflate.
 */
public final class EloProgressBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references as one unit, so
   * toggling it shows or hides that whole set at once.
   */
  @NonNull
  public final Group eloContentGroup;

  @NonNull
  public final TextView eloUnknownLabel;

  @NonNull
  public final TextView eloValueLabel;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView progressValueLabel;

  private EloProgressBinding(@NonNull View rootView, @NonNull Group eloContentGroup,
      @NonNull TextView eloLabel, @NonNull TextView eloUnknownLabel, @NonNull TextView eloValueLabel,
      @NonNull ImageView progressImage, @NonNull TextView progressValueLabel) {
    this.rootView = rootView;
    this.eloContentGroup = eloContentGroup;
    this.eloUnknownLabel = eloUnknownLabel;
    this.eloValueLabel = eloValueLabel;
    this.progressImage = progressImage;
    this.progressValueLabel = progressValueLabel;
  }

  @NonNull
  public static EloProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent". Inflating
    // into the parent is the only way this method produces views, so it has nothing else to fall
    // back on.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored because the new children are now reachable from parent.
    inflater.inflate(R.layout.widget_elo_progress_view, parent);
    // Binding the parent means every id is resolved across everything inside parent, not only the
    // views that were just inflated.
    return bind(parent);
  }

  @NonNull
  public static EloProgressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported after the block.
    int id;
    missingId: {
      id = R.id.eloContentGroup;
      // The Group must exist as its own child with this id. A layout that drops the group fails
      // binding even if all labels are present.
      Group eloContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (eloContentGroup == null) {
        break missingId;
      }

      id = R.id.eloLabel;
      TextView eloLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eloLabel == null) {
        break missingId;
      }

      id = R.id.eloUnknownLabel;
      TextView eloUnknownLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eloUnknownLabel == null) {
        break missingId;
      }

      id = R.id.eloValueLabel;
      TextView eloValueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eloValueLabel == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ImageView progressImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progressValueLabel;
      TextView progressValueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressValueLabel == null) {
        break missingId;
      }

      return new EloProgressBinding(rootView, eloContentGroup, eloLabel, eloUnknownLabel,
          eloValueLabel, progressImage, progressValueLabel);
    }
    // If the layout lacks progressImage, the five earlier lookups succeed and the message names
    // progressImage, because that is the value id holds when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
