/*
 * Wraps a FrameLayout that holds a circular ProgressBar. bind checks that the bar exists under the
 * root, then exposes the root both through getRoot and as the container field.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class CircularProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CircularProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar circularProgressBar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // container is the root itself, not a child, so binding.container == binding.getRoot()
      // always holds.
      FrameLayout container = (FrameLayout) rootView;

      return new CircularProgressBinding((FrameLayout) rootView, circularProgressBar, container);
    }
    // Reached only when the progress bar lookup fails; the message carries the bar's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
