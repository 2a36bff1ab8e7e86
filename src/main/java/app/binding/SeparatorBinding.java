/*
 * Wraps a separator view that has no bound children, holding only the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public final class SeparatorBinding {
  @NonNull
  private final View rootView;

  private SeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SeparatorBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorBinding(rootView);
  }
}
