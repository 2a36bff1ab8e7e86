/*
 * Confirms that an app bar view contains a Toolbar, and exposes that Toolbar. GameBinding,
 * NortaVexBinding and ZenteToBinding call bind on the view they find under the appBarLayout id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

public final class AppBarBinding2 {
  @NonNull
  public final Toolbar toolbar;

  /**
   * rootView is accepted but not stored, so the toolbar is the only view a caller can reach
   * through this binding.
   */
  private AppBarBinding2(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarBinding2 bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the view passed in is
      // not an AppBarLayout.
      return new AppBarBinding2((AppBarLayout) rootView, toolbar);
    }
    // This is reached only through the break, and id still holds the lookup that failed, so the
    // message names the toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
