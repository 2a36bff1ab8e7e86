/*
 * Binds the hint, undo and surprise buttons of a layout that the caller has already inflated,
 * exposing each as a typed field. There is no inflate method: callers pass an existing root view
 * to bind. bind searches that root for ten IDs in a fixed order and throws on the first missing
 * one; otherwise it builds a holder whose fields cannot be reassigned. The hint and undo groups
 * share the same four parts: a container, a background, a RelativeLayout button and a cost label.
 * The surprise button is a SurpriseView in its own container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.ui.SurpriseView;

public final class HintButtonsBinding {
  private final FrameLayout rootView;

  public final View hintBackground;

  public final RelativeLayout hintButton;

  public final FrameLayout hintButtonContainer;

  public final TextView hintCostLabel;

  public final SurpriseView surpriseButton;

  public final FrameLayout surpriseButtonContainer;

  public final View undoBackground;

  public final RelativeLayout undoButton;

  public final FrameLayout undoButtonContainer;

  public final TextView undoCostLabel;

  private HintButtonsBinding(FrameLayout rootView, View hintBackground, RelativeLayout hintButton,
      FrameLayout hintButtonContainer, TextView hintCostLabel, SurpriseView surpriseButton,
      FrameLayout surpriseButtonContainer, View undoBackground, RelativeLayout undoButton,
      FrameLayout undoButtonContainer, TextView undoCostLabel) {
    this.rootView = rootView;
    this.hintBackground = hintBackground;
    this.hintButton = hintButton;
    this.hintButtonContainer = hintButtonContainer;
    this.hintCostLabel = hintCostLabel;
    this.surpriseButton = surpriseButton;
    this.surpriseButtonContainer = surpriseButtonContainer;
    this.undoBackground = undoBackground;
    this.undoButton = undoButton;
    this.undoButtonContainer = undoButtonContainer;
    this.undoCostLabel = undoCostLabel;
  }

  /**
   * Requires rootView to be a FrameLayout, since the constructor call casts it, and all ten views
   * must be present beneath it. The search looks through rootView's children, so an ID set on
   * rootView itself does not count.
   */
  public static HintButtonsBinding bind(View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed. For instance, if hintCostLabel is
    // missing, the first three lookups succeed, and the exception names id/hintCostLabel without
    // checking the remaining six.
    missingId: {
      id = R.id.hintBackground;
      View hintBackground = ViewBindings.findChildViewById(rootView, id);
      if (hintBackground == null) {
        break missingId;
      }

      id = R.id.hintButton;
      RelativeLayout hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.hintButtonContainer;
      FrameLayout hintButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintButtonContainer == null) {
        break missingId;
      }

      id = R.id.hintCostLabel;
      TextView hintCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintCostLabel == null) {
        break missingId;
      }

      id = R.id.surpriseButton;
      // SurpriseView is a custom view class, so the view under this ID must be of that class or
      // the assignment fails with a ClassCastException.
      SurpriseView surpriseButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseButton == null) {
        break missingId;
      }

      id = R.id.surpriseButtonContainer;
      FrameLayout surpriseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (surpriseButtonContainer == null) {
        break missingId;
      }

      id = R.id.undoBackground;
      View undoBackground = ViewBindings.findChildViewById(rootView, id);
      if (undoBackground == null) {
        break missingId;
      }

      id = R.id.undoButton;
      RelativeLayout undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.undoButtonContainer;
      FrameLayout undoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (undoButtonContainer == null) {
        break missingId;
      }

      id = R.id.undoCostLabel;
      TextView undoCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (undoCostLabel == null) {
        break missingId;
      }

      return new HintButtonsBinding((FrameLayout) rootView, hintBackground, hintButton,
          hintButtonContainer, hintCostLabel, surpriseButton, surpriseButtonContainer,
          undoBackground, undoButton, undoButtonContainer, undoCostLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
