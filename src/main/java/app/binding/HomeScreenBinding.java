/*
 * Collects the home screen's views into public fields so screen code can reach buttons, tabs, the
 * avatar and promotional spacers directly. bind is the only entry point: it searches the given
 * root for each required child in a fixed order, binds the app bar through AppBarBinding2, and
 * passes everything to the private constructor. The constructor keeps a subset of those views; the
 * root, tabs, guidelines, button container and treasure bar are only checked for presence. This
 * class neither inflates a layout nor exposes its root, so the caller must supply a view that is
 * already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.avatar.AvatarView;
import pl.garmerex.velreza.common.tabs.TabLayout;
import pl.garmerex.velreza.common.tabs.TabView;
import pl.garmerex.velreza.common.widget.treasurebar.TreasureBarView;
import pl.garmerex.velreza.nortavex.ChestView;
import pl.garmerex.velreza.specialevent.ui.SpecialEventButton;
import pl.garmerex.velreza.ui.SurpriseView;

public final class HomeScreenBinding {
  /**
   * A nested binding built from the view with id appBarLayout, giving access to the app bar's own
   * children rather than to a single view.
   */
  @NonNull
  public final AppBarBinding2 appBar;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * A ConstraintLayout Group is itself a View, so it is located like any other child. Changing its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group commonUsersLayoutGroup;

  @NonNull
  public final LinearLayout cpuGameButton;

  @NonNull
  public final View decoration;

  /**
   * Bound from R.id.nortaVexButton as a ChestView, so the layout must declare that view type there
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ChestView nortaVexButton;

  @NonNull
  public final LinearLayout friendGameButton;

  @NonNull
  public final LinearLayout zenteToButton;

  @NonNull
  public final LinearLayout onlineGameButton;

  @NonNull
  public final ImageView onlineGameButtonIcon;

  @NonNull
  public final TextView onlineGameButtonLabel;

  @NonNull
  public final AvatarView profileAvatar;

  @NonNull
  public final View promoZoneHelperSpacer;

  @NonNull
  public final View promotionZoneSpacer;

  @NonNull
  public final SpecialEventButton specialEventButton;

  @NonNull
  public final SurpriseView surpriseButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Accepts every view bind found, in lookup order. Parameters such as avatarTab, energyTab,
   * goldTab, vipTab, the guidelines, buttonsContainer and treasureBar are not stored, so their
   * only effect is that bind fails without them.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding2 appBarLayout, @NonNull FrameLayout avatarContainer,
      @NonNull TabView avatarTab, @NonNull Guideline bottomGuideLine,
      @NonNull LinearLayout buttonsContainer, @NonNull Group commonUsersLayoutGroup,
      @NonNull LinearLayout cpuGameButton, @NonNull View decoration, @NonNull TabView energyTab,
      @NonNull ChestView nortaVexButton, @NonNull LinearLayout friendGameButton,
      @NonNull LinearLayout zenteToButton, @NonNull TabView goldTab,
      @NonNull Guideline leftGuideLine, @NonNull LinearLayout onlineGameButton,
      @NonNull ImageView onlineGameButtonIcon, @NonNull TextView onlineGameButtonLabel,
      @NonNull AvatarView profileAvatar, @NonNull View promoZoneHelperSpacer,
      @NonNull View promotionZoneSpacer, @NonNull Guideline rightGuideLine,
      @NonNull SpecialEventButton specialEventButton, @NonNull SurpriseView surpriseButton,
      @NonNull TabLayout tabLayout, @NonNull TreasureBarView treasureBar, @NonNull TabView vipTab) {
    this.appBar = appBarLayout;
    this.avatarContainer = avatarContainer;
    this.commonUsersLayoutGroup = commonUsersLayoutGroup;
    this.cpuGameButton = cpuGameButton;
    this.decoration = decoration;
    this.nortaVexButton = nortaVexButton;
    this.friendGameButton = friendGameButton;
    this.zenteToButton = zenteToButton;
    this.onlineGameButton = onlineGameButton;
    this.onlineGameButtonIcon = onlineGameButtonIcon;
    this.onlineGameButtonLabel = onlineGameButtonLabel;
    this.profileAvatar = profileAvatar;
    this.promoZoneHelperSpacer = promoZoneHelperSpacer;
    this.promotionZoneSpacer = promotionZoneSpacer;
    this.specialEventButton = specialEventButton;
    this.surpriseButton = surpriseButton;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every search, so a break leaves it pointing at the child that was
      // not found. The error path after the block depends on this.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is bound before any other lookup, so an exception from AppBarBinding2.bind
      // stops the method before the remaining children are checked.
      AppBarBinding2 binding_appBarLayout = AppBarBinding2.bind(appBarLayout);

      id = R.id.avatarContainer;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment. A
      // view of another type under this id throws ClassCastException instead of reaching the null
      // check.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarTab;
      TabView avatarTab = ViewBindings.findChildViewById(rootView, id);
      if (avatarTab == null) {
        break missingId;
      }

      id = R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.commonUsersLayoutGroup;
      Group commonUsersLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (commonUsersLayoutGroup == null) {
        break missingId;
      }

      id = R.id.cpuGameButton;
      LinearLayout cpuGameButton = ViewBindings.findChildViewById(rootView, id);
      if (cpuGameButton == null) {
        break missingId;
      }

      id = R.id.decoration;
      View decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.energyTab;
      TabView energyTab = ViewBindings.findChildViewById(rootView, id);
      if (energyTab == null) {
        break missingId;
      }

      id = R.id.nortaVexButton;
      ChestView nortaVexButton = ViewBindings.findChildViewById(rootView, id);
      if (nortaVexButton == null) {
        break missingId;
      }

      id = R.id.friendGameButton;
      LinearLayout friendGameButton = ViewBindings.findChildViewById(rootView, id);
      if (friendGameButton == null) {
        break missingId;
      }

      id = R.id.zenteToButton;
      LinearLayout zenteToButton = ViewBindings.findChildViewById(rootView, id);
      if (zenteToButton == null) {
        break missingId;
      }

      id = R.id.goldTab;
      TabView goldTab = ViewBindings.findChildViewById(rootView, id);
      if (goldTab == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.onlineGameButton;
      LinearLayout onlineGameButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineGameButton == null) {
        break missingId;
      }

      id = R.id.onlineGameButtonIcon;
      ImageView onlineGameButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineGameButtonIcon == null) {
        break missingId;
      }

      id = R.id.onlineGameButtonLabel;
      TextView onlineGameButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineGameButtonLabel == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      AvatarView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.promoZoneHelperSpacer;
      View promoZoneHelperSpacer = ViewBindings.findChildViewById(rootView, id);
      if (promoZoneHelperSpacer == null) {
        break missingId;
      }

      id = R.id.promotionZoneSpacer;
      View promotionZoneSpacer = ViewBindings.findChildViewById(rootView, id);
      if (promotionZoneSpacer == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      // Custom types such as SpecialEventButton, SurpriseView and TabLayout are matched by id
      // only. Whatever class the layout inflated under that id must be assignable to the declared
      // type.
      id = R.id.specialEventButton;
      SpecialEventButton specialEventButton = ViewBindings.findChildViewById(rootView, id);
      if (specialEventButton == null) {
        break missingId;
      }

      id = R.id.surpriseButton;
      SurpriseView surpriseButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // treasureBar and vipTab are looked up last. A layout lacking only vipTab fails after every
      // other view has been found, and the message names vipTab.
      id = R.id.treasureBar;
      TreasureBarView treasureBar = ViewBindings.findChildViewById(rootView, id);
      if (treasureBar == null) {
        break missingId;
      }

      id = R.id.vipTab;
      TabView vipTab = ViewBindings.findChildViewById(rootView, id);
      if (vipTab == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the final check. It only shapes the constructor
      // argument, because the root is not kept in a field.
      return new HomeScreenBinding((ConstraintLayout) rootView, binding_appBarLayout,
          avatarContainer, avatarTab, bottomGuideLine, buttonsContainer, commonUsersLayoutGroup,
          cpuGameButton, decoration, energyTab, nortaVexButton, friendGameButton,
          zenteToButton, goldTab, leftGuideLine, onlineGameButton, onlineGameButtonIcon,
          onlineGameButtonLabel, profileAvatar, promoZoneHelperSpacer, promotionZoneSpacer,
          rightGuideLine, specialEventButton, surpriseButton, tabLayout, treasureBar, vipTab);
    }
    // Reached only through a break. getResourceName yields a full name such as
    // <package>:id/avatarTab; an id unknown to the resources would instead throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
