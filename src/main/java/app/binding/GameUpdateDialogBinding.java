/*
 * Connects a dialog layout to typed view references: inflate always inflates the layout detached,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up nine children
 * by id, wraps the separator child in a SeparatorBinding, and builds the binding only after every
 * lookup succeeds. The root must be a ConstraintLayout because bind casts it, and getRoot returns
 * that same view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class GameUpdateDialogBinding implements ViewBinding {
  /**
   * Public fields are set once in the constructor and are never null, since bind returns a binding
   * only after each lookup found its view.
   */
  public final TextView downloadButton;

  public final View itemBackground;

  public final TextView laterButton;

  public final View spaceMaker;

  private final ConstraintLayout rootView;

  private GameUpdateDialogBinding(ConstraintLayout rootView,
      TextView description, TextView downloadButton, TextView header,
      View itemBackground, TextView laterButton, Guideline leftGuideline,
      Guideline rightGuideline, SeparatorBinding separator,
      View spaceMaker) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.itemBackground = itemBackground;
    this.laterButton = laterButton;
    this.spaceMaker = spaceMaker;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GameUpdateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than parent; the manual
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_game_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameUpdateDialogBinding bind(View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view;
    // with laterButton absent, the first four lookups pass and id holds R.id.laterButton when the
    // block is left.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      TextView downloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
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

      id = R.id.laterButton;
      TextView laterButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = R.id.spaceMaker;
      View spaceMaker = ViewBindings.findChildViewById(rootView, id);
      if (spaceMaker == null) {
        break missingId;
      }

      // The cast happens here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is found.
      return new GameUpdateDialogBinding((ConstraintLayout) rootView, description, downloadButton,
          header, itemBackground, laterButton, leftGuideline, rightGuideline, binding_separator,
          spaceMaker);
    }
    // getResourceName gives the package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
