/*
 * Binds the layout inflated from activity_gold_ranking. It resolves three nested bindings: the app
 * bar, an error layout and a full-screen progress view. It then finds a no-profile group (a
 * blurred background, a description, an icon and a setup button) and a tab layout with a view
 * pager. Every view it finds is exposed, and the constructor stores all ten arguments. The first
 * id missing in lookup order throws NullPointerException with that resource name.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import pl.garmerex.velreza.R;
import pl.garmerex.velreza.common.tabs.TabLayout;

public final class ZenteToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding2 appBar;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final CircularProgressBinding fullscreenProgress;

  @NonNull
  public final ImageView noProfileBlurredBackground;

  @NonNull
  public final TextView noProfileDescription;

  @NonNull
  public final ImageView noProfileIcon;

  @NonNull
  public final TextView setupProfileButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every argument here is stored, so this binding exposes each view that bind checks.
   */
  private ZenteToBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding2 appBar,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull CircularProgressBinding fullscreenProgress,
      @NonNull ImageView noProfileBlurredBackground, @NonNull TextView noProfileDescription,
      @NonNull ImageView noProfileIcon, @NonNull TextView setupProfileButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorLayout = errorLayout;
    this.fullscreenProgress = fullscreenProgress;
    this.noProfileBlurredBackground = noProfileBlurredBackground;
    this.noProfileDescription = noProfileDescription;
    this.noProfileIcon = noProfileIcon;
    this.setupProfileButton = setupProfileButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenteToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, and returns a binding over a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenteToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that inflate returns the new root, and bind searches that root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_gold_ranking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenteToBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.appBarLayout;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's toolbar is checked inside AppBarBinding2.bind, which runs before any later
      // id is looked up.
      AppBarBinding2 binding_appBar = AppBarBinding2.bind(appBar);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // ErrorLayoutBinding.bind receives the found child and runs its own lookups, and an
      // exception from it escapes this method unchanged.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.fullscreenProgressBar;
      View fullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenProgress == null) {
        break missingId;
      }
      // The view is found under fullscreenProgressBar but exposed as fullscreenProgress through
      // CircularProgressBinding.
      CircularProgressBinding binding_fullscreenProgress = CircularProgressBinding.bind(fullscreenProgress);

      id = R.id.noProfileBlurredBackground;
      ImageView noProfileBlurredBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noProfileBlurredBackground == null) {
        break missingId;
      }

      id = R.id.noProfileDescription;
      TextView noProfileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noProfileDescription == null) {
        break missingId;
      }

      id = R.id.noProfileIcon;
      ImageView noProfileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noProfileIcon == null) {
        break missingId;
      }

      // The field is setupProfileButton, but the id searched is noProfileSetupProfileButton, so a
      // failure message shows the id's name.
      id = R.id.noProfileSetupProfileButton;
      TextView setupProfileButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setupProfileButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout here is the app's own class imported from the common.tabs package, and the cast
      // requires exactly that type.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this point, after all ten
      // lookups have passed.
      return new ZenteToBinding((ConstraintLayout) rootView, binding_appBar, binding_errorLayout,
          binding_fullscreenProgress, noProfileBlurredBackground, noProfileDescription,
          noProfileIcon, setupProfileButton, tabLayout, viewPager);
    }
    // id keeps the value of the lookup that failed, so the message points at that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
