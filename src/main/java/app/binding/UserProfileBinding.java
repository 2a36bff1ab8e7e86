/*
 * Inflates and binds the user profile screen, rooted at a FrameLayout that holds an app bar, a
 * RecyclerView for the profile content and a circular progress overlay. inflate creates the layout
 * detached, adds it to a parent only on request, and calls bind. bind wraps the app bar and
 * progress views in nested bindings of their own and throws with the name of the first missing ID.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class UserProfileBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final AppBarBinding2 appBar;

  @NonNull public final RecyclerView profileRecyclerView;

  /**
   * The same object as rootView, made public under this name.
   */
  @NonNull public final FrameLayout container;

  @NonNull public final CircularProgressBinding progressScreen;

  private UserProfileBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding2 appBar,
      @NonNull RecyclerView profileRecyclerView, @NonNull FrameLayout container,
      @NonNull CircularProgressBinding progressScreen) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.profileRecyclerView = profileRecyclerView;
    this.container = container;
    this.progressScreen = progressScreen;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated FrameLayout itself; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is wrapped as soon as it is found, before the RecyclerView is checked.
      AppBarBinding2 binding_appBarLayout = AppBarBinding2.bind(appBarLayout);

      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      // The container is not looked up by ID: it is the root itself cast to FrameLayout, so a root
      // of another type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.screenProgressbar;
      // The field is named progressScreen, but the view is found under the layout ID
      // screenProgressbar, so renaming the ID in the layout means changing this lookup too.
      View screenProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (screenProgressbar == null) {
        break missingId;
      }
      CircularProgressBinding binding_screenProgressbar = CircularProgressBinding.bind(screenProgressbar);

      return new UserProfileBinding((FrameLayout) rootView, binding_appBarLayout,
          profileRecyclerView, container, binding_screenProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
