/*
 * Binds the views of R.layout.dialog_surprise_not_ready, a framed dialog with a header,
 * description, OK button and close button. inflate creates the tree and passes its root to bind.
 * bind checks eight IDs in order and throws on the first one missing; otherwise it keeps five
 * views plus the root in final fields. The header and the two gift decorations are only required
 * to exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class SurpriseNotReadyBinding {
  private final FrameLayout rootView;

  public final ImageView closeButton;

  public final View itemBackground;

  public final TextView surpriseNotReadyDescription;

  public final TextView surpriseNotReadyOkButton;

  public final View windowFrame;

  private SurpriseNotReadyBinding(FrameLayout rootView, ImageView closeButton, TextView header,
      View itemBackground, ImageView leftGiftDecoration, ImageView rightGiftDecoration,
      TextView surpriseNotReadyDescription, TextView surpriseNotReadyOkButton, View windowFrame) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.itemBackground = itemBackground;
    this.surpriseNotReadyDescription = surpriseNotReadyDescription;
    this.surpriseNotReadyOkButton = surpriseNotReadyOkButton;
    this.windowFrame = windowFrame;
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * parent is used for layout parameters during inflation and must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  public static SurpriseNotReadyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_surprise_not_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SurpriseNotReadyBinding bind(View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup, so the order here decides which view is
    // reported when several are absent. If both header and windowFrame are missing, only header is
    // named.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      View itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.leftGiftDecoration;
      ImageView leftGiftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (leftGiftDecoration == null) {
        break missingId;
      }

      id = R.id.rightGiftDecoration;
      ImageView rightGiftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rightGiftDecoration == null) {
        break missingId;
      }

      // This ID is written with underscores in the layout while the field uses camel case, so an
      // error here names id/surprise_not_ready_description, not the field name.
      id = R.id.surprise_not_ready_description;
      TextView surpriseNotReadyDescription = ViewBindings.findChildViewById(rootView, id);
      if (surpriseNotReadyDescription == null) {
        break missingId;
      }

      id = R.id.surprise_not_ready_ok_button;
      TextView surpriseNotReadyOkButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseNotReadyOkButton == null) {
        break missingId;
      }

      id = R.id.windowFrame;
      View windowFrame = ViewBindings.findChildViewById(rootView, id);
      if (windowFrame == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new SurpriseNotReadyBinding((FrameLayout) rootView, closeButton, header, itemBackground,
          leftGiftDecoration, rightGiftDecoration, surpriseNotReadyDescription,
          surpriseNotReadyOkButton, windowFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
