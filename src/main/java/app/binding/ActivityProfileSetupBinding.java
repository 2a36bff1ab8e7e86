/*
 * Gives the profile setup screen typed references to its app bar, profile card and progress
 * spinner, so callers need not look views up by id. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each required child in a fixed order, wraps the app bar,
 * card and spinner in their own binding types, and throws at the first id it cannot find. The two
 * guidelines must be present for bind to succeed, but the constructor drops them, so only the root
 * and the three nested bindings are kept.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;

public final class ActivityProfileSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding2 appBarLayout;

  @NonNull
  public final ProfileEditBinding profileCardView;

  @NonNull
  public final CircularProgressBinding progressBar;

  /**
   * Takes every view that bind found. The guideline arguments are accepted only so that their
   * presence is checked; they are not stored.
   */
  private ActivityProfileSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding2 appBarLayout, @NonNull Guideline leftGuideline,
      @NonNull ProfileEditBinding profileCardView, @NonNull CircularProgressBinding progressBar,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.profileCardView = profileCardView;
    this.progressBar = progressBar;
  }

  /**
   * Returns the ConstraintLayout that bind received. When the binding comes from inflate, this is
   * the layout's top view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the view gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand lets a non-null parent supply
    // layout params. It still returns the inflated root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar view goes to its own binding, which runs its own lookups and may throw for ids
      // missing inside it.
      AppBarBinding2 binding_appBarLayout = AppBarBinding2.bind(appBarLayout);

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      View profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }
      ProfileEditBinding binding_profileCardView = ProfileEditBinding.bind(profileCardView);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      CircularProgressBinding binding_progressBar = CircularProgressBinding.bind(progressBar);

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityProfileSetupBinding((ConstraintLayout) rootView, binding_appBarLayout,
          leftGuideline, binding_profileCardView, binding_progressBar, rightGuideline);
    }
    // Execution reaches this line only through a break, so id still holds the resource id of the
    // view that was not found. It is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
