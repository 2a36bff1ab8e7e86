/*
 * Builds a typed handle on the online-rooms screen layout, either by inflating it or by wrapping a
 * root that is already inflated. Both inflate overloads funnel into bind, which resolves each
 * required child id in turn and hands certain container views to their own binding classes as it
 * reaches them. Only after every id resolves is the root cast to ConstraintLayout and the
 * constructor called. Because those nested bind calls run in the middle of the sequence, any
 * exception they raise surfaces before the later ids are checked. getRoot returns the same root
 * instance that every lookup searched.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;
import pl.garmerex.velreza.newgame.rules.RulesView;

/**
 * Binding for activity_online_dravaro. Three fields (appBarLayout, errorPlaceholder, progressBar)
 * are nested bindings built from child views.
 */
public final class OnlineRoomsBinding implements ViewBinding {
  /**
   * Holds the root bind was given, already cast to ConstraintLayout; getRoot returns this
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding2 appBarLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final FrameLayout countryRankingButton;

  @NonNull
  public final TextView countryRankingPosition;

  @NonNull
  public final ErrorLayoutBinding errorPlaceholder;

  @NonNull
  public final View nextButton;

  @NonNull
  public final View previousButton;

  @NonNull
  public final AvatarView profileView;

  @NonNull
  public final CircularProgressBinding progressBar;

  @NonNull
  public final RecyclerView roomsList;

  @NonNull
  public final RulesView rulesView;

  @NonNull
  public final TreasureBarView treasureBar;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null.
   */
  private OnlineRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding2 appBarLayout, @NonNull View bottomDivider,
      @NonNull Guideline bottomRuleViewGuideline, @NonNull ImageView countryIcon,
      @NonNull FrameLayout countryRankingButton, @NonNull TextView countryRankingPosition,
      @NonNull ErrorLayoutBinding errorPlaceholder, @NonNull Guideline leftRuleViewGuideline,
      @NonNull View nextButton, @NonNull View previousButton, @NonNull AvatarView profileView,
      @NonNull CircularProgressBinding progressBar, @NonNull ImageView rankingButton,
      @NonNull TextView rankingButtonLabel, @NonNull LinearLayout rankingDataContainer,
      @NonNull Guideline rightRuleViewGuideline, @NonNull RecyclerView roomsList,
      @NonNull RulesView rulesView, @NonNull TreasureBarView treasureBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomDivider = bottomDivider;
    this.countryIcon = countryIcon;
    this.countryRankingButton = countryRankingButton;
    this.countryRankingPosition = countryRankingPosition;
    this.errorPlaceholder = errorPlaceholder;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.profileView = profileView;
    this.progressBar = progressBar;
    this.roomsList = roomsList;
    this.rulesView = rulesView;
    this.treasureBar = treasureBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created detached, and LayoutInflater
    // has no parent from which to build layout parameters for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, so the explicit addView below is the only attachment and bind always receives the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_online_dravaro, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent this branch
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineRoomsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The label lets any failed check jump past the constructor call to the error path, carrying
    // the id last assigned; if appBarLayout exists but bottomDivider does not, the message names
    // bottomDivider.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before bottomDivider is looked up, so any exception it
      // raises ends this method before the remaining ids are checked.
      AppBarBinding2 binding_appBarLayout = AppBarBinding2.bind(appBarLayout);

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomRuleViewGuideline;
      // Guidelines are looked up and must exist even though the constructor keeps no field for
      // them, so removing one from the layout makes bind throw.
      Guideline bottomRuleViewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomRuleViewGuideline == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      ImageView countryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.countryRankingButton;
      FrameLayout countryRankingButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryRankingButton == null) {
        break missingId;
      }

      id = R.id.countryRankingPosition;
      TextView countryRankingPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryRankingPosition == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      View errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }
      // Like appBarLayout, this child is passed to its own binding's bind call before the
      // remaining ids are tried.
      ErrorLayoutBinding binding_errorPlaceholder = ErrorLayoutBinding.bind(errorPlaceholder);

      id = R.id.leftRuleViewGuideline;
      Guideline leftRuleViewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftRuleViewGuideline == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // Looked up as plain View, so any view class is accepted under this id without a cast.
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      View previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.profileView;
      AvatarView profileView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The third child handed to a separate binding; the progress view found under
      // R.id.progressBar becomes the progressBar field.
      CircularProgressBinding binding_progressBar = CircularProgressBinding.bind(progressBar);

      id = R.id.rankingButton;
      ImageView rankingButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankingButton == null) {
        break missingId;
      }

      id = R.id.rankingButtonLabel;
      TextView rankingButtonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankingButtonLabel == null) {
        break missingId;
      }

      id = R.id.rankingDataContainer;
      LinearLayout rankingDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankingDataContainer == null) {
        break missingId;
      }

      id = R.id.rightRuleViewGuideline;
      Guideline rightRuleViewGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightRuleViewGuideline == null) {
        break missingId;
      }

      id = R.id.roomsList;
      RecyclerView roomsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomsList == null) {
        break missingId;
      }

      id = R.id.rulesView;
      RulesView rulesView = (RulesView) ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      id = R.id.treasureBar;
      TreasureBarView treasureBar = (TreasureBarView) ViewBindings.findChildViewById(rootView, id);
      if (treasureBar == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view
      // NullPointerException.
      return new OnlineRoomsBinding((ConstraintLayout) rootView, binding_appBarLayout, bottomDivider,
          bottomRuleViewGuideline, countryIcon, countryRankingButton, countryRankingPosition,
          binding_errorPlaceholder, leftRuleViewGuideline, nextButton, previousButton, profileView,
          binding_progressBar, rankingButton, rankingButtonLabel, rankingDataContainer,
          rightRuleViewGuideline, roomsList, rulesView, treasureBar);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
