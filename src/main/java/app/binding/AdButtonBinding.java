/*
 * Holds typed references to the four child views of the ad button layout. inflate merges that
 * layout straight into the given parent and then binds against the parent itself, so the parent
 * becomes the binding's root. bind looks each child up by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;

/**
 * Views of widget_ad_button, a merge layout inflated into the AdButton that owns it.
 */
public final class AdButtonBinding implements ViewBinding {
  /**
   * The view the children were found under; for inflate this is the parent passed in, since a
   * merge layout has no root view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryIcon;

  private AdButtonBinding(@NonNull View rootView,
      @NonNull ImageView adIcon,
      @NonNull TextView claimButton,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView retryIcon) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.claimButton = claimButton;
    this.progressBar = progressBar;
    this.retryIcon = retryIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires; its return value
    // is not kept because bind searches parent directly.
    inflater.inflate(R.layout.widget_ad_button, parent);
    return bind(parent);
  }

  @NonNull
  public static AdButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block with id still set to it, so the message
    // names the first lookup that failed; for example, only retryIcon absent gives retryIcon's
    // resource name.
    missingId: {
      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.claimButton;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryIcon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      return new AdButtonBinding(rootView, adIcon, claimButton, progressBar, retryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
