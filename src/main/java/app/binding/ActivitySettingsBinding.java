/*
 * Wraps an inflated settings layout in one object whose public final fields point at its switches,
 * pickers, chooser views, separators and the nested app bar binding. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which looks up every required view by ID before the private constructor
 * runs. Because the constructor is reached only after all lookups succeed, every field of a
 * returned instance is non-null. A layout lacking any required ID makes bind throw instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.ui.newsettings.ChooseBoardView;
import pl.garmerex.velreza.ui.newsettings.ChoosePieceView;
import pl.garmerex.velreza.ui.newsettings.ChooseRulesFlagView;
import pl.garmerex.velreza.ui.newsettings.SettingsLabelPickerView;
import pl.garmerex.velreza.ui.newsettings.SilentSwitchCompat;

/**
 * View binding for the activity_settings layout.
 */
public final class ActivitySettingsBinding {
  /**
   * Typed FrameLayout because bind casts the root view to that class; callers reach it only
   * through getRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding object that AppBarBinding2.bind built from the app bar view found during
   * bind, not the raw View.
   */
  @NonNull
  public final AppBarBinding2 appBarLayout;

  /**
   * Declared as SilentSwitchCompat, so the view under this ID must be of that class or a subclass;
   * the same holds for all eight switch fields.
   */
  @NonNull
  public final SilentSwitchCompat boardNotationSwitch;

  /**
   * One of five SettingsLabelPickerView fields (board notation type, capture type, board size,
   * piece colour, queen moves type); bind looks each one up under its own ID.
   */
  @NonNull
  public final SettingsLabelPickerView boardNotationTypePicker;

  @NonNull
  public final SilentSwitchCompat captureBackwardSwitch;

  @NonNull
  public final SettingsLabelPickerView captureTypePicker;

  @NonNull
  public final SettingsLabelPickerView chooseBoardSizeView;

  @NonNull
  public final ChooseBoardView chooseBoardView;

  @NonNull
  public final SettingsLabelPickerView choosePieceColorView;

  @NonNull
  public final ChoosePieceView choosePieceView;

  @NonNull
  public final ChooseRulesFlagView chooseRulesFlagView;

  /**
   * Typed as plain View, so any widget class under this ID satisfies bind; secondSeparator is
   * handled the same way.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final SilentSwitchCompat helpSwitch;

  @NonNull
  public final SilentSwitchCompat lastMoveSwitch;

  @NonNull
  public final SilentSwitchCompat mandatoryCaptureSwitch;

  /**
   * The only LinearLayout kept as a field; personalisedAdsSwitch is exposed separately.
   */
  @NonNull
  public final LinearLayout personalisedAdsContainer;

  @NonNull
  public final SilentSwitchCompat personalisedAdsSwitch;

  @NonNull
  public final SilentSwitchCompat queenCapturePrioritySwitch;

  @NonNull
  public final SettingsLabelPickerView queenMovesTypePicker;

  /**
   * The only TextView kept as a field.
   */
  @NonNull
  public final TextView rulesNameLabel;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final SilentSwitchCompat soundSwitch;

  /**
   * Private, so instances come only from bind. Parameters follow the alphabetical order of the
   * lookups in bind, after the root and the app bar, and each is non-null because bind checks it
   * before calling.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarBinding2 appBarLayout, @NonNull LinearLayout boardNotationContainer,
      @NonNull SilentSwitchCompat boardNotationSwitch, @NonNull TextView boardNotationTitle,
      @NonNull SettingsLabelPickerView boardNotationTypePicker,
      @NonNull LinearLayout boardSettingsContainer, @NonNull TextView boardSettingsLabel,
      @NonNull Space bottomSpacer, @NonNull LinearLayout captureBackwardContainer,
      @NonNull SilentSwitchCompat captureBackwardSwitch, @NonNull TextView captureBackwardTitle,
      @NonNull SettingsLabelPickerView captureTypePicker,
      @NonNull SettingsLabelPickerView chooseBoardSizeView, @NonNull ChooseBoardView chooseBoardView,
      @NonNull SettingsLabelPickerView choosePieceColorView,
      @NonNull ChoosePieceView choosePieceView,
      @NonNull ChooseRulesFlagView chooseRulesFlagView,
      @NonNull View firstSeparator, @NonNull LinearLayout helpContainer,
      @NonNull TextView helpDescription, @NonNull LinearLayout helpSubContainer,
      @NonNull SilentSwitchCompat helpSwitch, @NonNull TextView helpTitle,
      @NonNull LinearLayout lastMoveContainer, @NonNull TextView lastMoveDescription,
      @NonNull LinearLayout lastMoveSubContainer, @NonNull SilentSwitchCompat lastMoveSwitch,
      @NonNull TextView lastMoveTitle, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout mandatoryCaptureContainer,
      @NonNull SilentSwitchCompat mandatoryCaptureSwitch, @NonNull TextView mandatoryCaptureTitle,
      @NonNull LinearLayout pawnSettingsContainer, @NonNull TextView pawnSettingsLabel,
      @NonNull LinearLayout personalisedAdsContainer,
      @NonNull TextView personalisedAdsDescription,
      @NonNull LinearLayout personalisedAdsSubContainer,
      @NonNull SilentSwitchCompat personalisedAdsSwitch, @NonNull TextView personalisedAdsTitle,
      @NonNull LinearLayout queenCapturePriorityContainer,
      @NonNull SilentSwitchCompat queenCapturePrioritySwitch,
      @NonNull TextView queenCapturePriorityTitle,
      @NonNull SettingsLabelPickerView queenMovesTypePicker,
      @NonNull TextView queenOptionsLabel, @NonNull Guideline rightGuideline,
      @NonNull LinearLayout rulesContainer, @NonNull TextView rulesNameLabel,
      @NonNull LinearLayout rulesOptionsContainer, @NonNull TextView rulesSettingsLabel,
      @NonNull View secondSeparator, @NonNull ConstraintLayout settingsContainer,
      @NonNull ScrollView settingsScrollView, @NonNull LinearLayout soundContainer,
      @NonNull SilentSwitchCompat soundSwitch, @NonNull TextView soundTitle,
      @NonNull Guideline topGuideLine) {
    // Every field is final and the class has no setters, so a binding always refers to the views
    // found when bind ran.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.boardNotationSwitch = boardNotationSwitch;
    this.boardNotationTypePicker = boardNotationTypePicker;
    this.captureBackwardSwitch = captureBackwardSwitch;
    this.captureTypePicker = captureTypePicker;
    this.chooseBoardSizeView = chooseBoardSizeView;
    this.chooseBoardView = chooseBoardView;
    this.choosePieceColorView = choosePieceColorView;
    this.choosePieceView = choosePieceView;
    this.chooseRulesFlagView = chooseRulesFlagView;
    this.firstSeparator = firstSeparator;
    this.helpSwitch = helpSwitch;
    this.lastMoveSwitch = lastMoveSwitch;
    this.mandatoryCaptureSwitch = mandatoryCaptureSwitch;
    this.personalisedAdsContainer = personalisedAdsContainer;
    this.personalisedAdsSwitch = personalisedAdsSwitch;
    this.queenCapturePrioritySwitch = queenCapturePrioritySwitch;
    this.queenMovesTypePicker = queenMovesTypePicker;
    this.rulesNameLabel = rulesNameLabel;
    this.secondSeparator = secondSeparator;
    this.soundSwitch = soundSwitch;
  }

  /**
   * Returns the same object that was passed to bind or produced by inflate, not a copy.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and no attachment; with no parent,
   * the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it without a check.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. The parent is still passed so the inflater can generate layout params that match it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // The view is added to parent before bind runs, so if bind then throws for a missing ID, the
    // view is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. The root must be a FrameLayout and must contain every
   * required ID among the views under it.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // Each failed lookup uses break missingId to leave this block, skipping the constructor call
    // and falling through to the throw below it; a successful run returns from inside the block.
    missingId: {
      // Lookups run in alphabetical order of ID name. When several IDs are missing, the exception
      // reports only the first in this order; for example, appBarLayout is reported ahead of
      // soundSwitch.
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // ID. It is held as a plain View here, so any widget class is accepted before being handed
      // on.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested layout is bound at once, before the remaining IDs are checked. An exception
      // thrown from AppBarBinding2.bind leaves this method directly instead of going through the
      // missingId path.
      AppBarBinding2 binding_appBarLayout = AppBarBinding2.bind(appBarLayout);

      id = R.id.boardNotationContainer;
      // The generic result of findChildViewById is cast to the variable's declared type. A view of
      // another class under this ID therefore throws ClassCastException here instead of reaching
      // the missingId path.
      LinearLayout boardNotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardNotationContainer == null) {
        break missingId;
      }

      id = R.id.boardNotationSwitch;
      SilentSwitchCompat boardNotationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (boardNotationSwitch == null) {
        break missingId;
      }

      id = R.id.boardNotationTitle;
      TextView boardNotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (boardNotationTitle == null) {
        break missingId;
      }

      id = R.id.boardNotationTypePicker;
      SettingsLabelPickerView boardNotationTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (boardNotationTypePicker == null) {
        break missingId;
      }

      id = R.id.boardSettingsContainer;
      LinearLayout boardSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardSettingsContainer == null) {
        break missingId;
      }

      id = R.id.boardSettingsLabel;
      TextView boardSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (boardSettingsLabel == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.captureBackwardContainer;
      LinearLayout captureBackwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureBackwardContainer == null) {
        break missingId;
      }

      id = R.id.captureBackwardSwitch;
      SilentSwitchCompat captureBackwardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (captureBackwardSwitch == null) {
        break missingId;
      }

      id = R.id.captureBackwardTitle;
      TextView captureBackwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (captureBackwardTitle == null) {
        break missingId;
      }

      id = R.id.captureTypePicker;
      SettingsLabelPickerView captureTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (captureTypePicker == null) {
        break missingId;
      }

      id = R.id.chooseBoardSizeView;
      SettingsLabelPickerView chooseBoardSizeView = ViewBindings.findChildViewById(rootView, id);
      if (chooseBoardSizeView == null) {
        break missingId;
      }

      id = R.id.chooseBoardView;
      // ChooseBoardView, ChoosePieceView and ChooseRulesFlagView are matched by class as well as
      // ID, so the layout must declare these exact custom classes (or subclasses) under their IDs.
      ChooseBoardView chooseBoardView = ViewBindings.findChildViewById(rootView, id);
      if (chooseBoardView == null) {
        break missingId;
      }

      id = R.id.choosePieceColorView;
      SettingsLabelPickerView choosePieceColorView = ViewBindings.findChildViewById(rootView, id);
      if (choosePieceColorView == null) {
        break missingId;
      }

      id = R.id.choosePieceView;
      ChoosePieceView choosePieceView = ViewBindings.findChildViewById(rootView, id);
      if (choosePieceView == null) {
        break missingId;
      }

      id = R.id.chooseRulesFlagView;
      ChooseRulesFlagView chooseRulesFlagView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRulesFlagView == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.helpDescription;
      TextView helpDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpDescription == null) {
        break missingId;
      }

      id = R.id.helpSubContainer;
      LinearLayout helpSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpSubContainer == null) {
        break missingId;
      }

      id = R.id.helpSwitch;
      SilentSwitchCompat helpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (helpSwitch == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.lastMoveContainer;
      LinearLayout lastMoveContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastMoveContainer == null) {
        break missingId;
      }

      id = R.id.lastMoveDescription;
      TextView lastMoveDescription = ViewBindings.findChildViewById(rootView, id);
      if (lastMoveDescription == null) {
        break missingId;
      }

      id = R.id.lastMoveSubContainer;
      LinearLayout lastMoveSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastMoveSubContainer == null) {
        break missingId;
      }

      id = R.id.lastMoveSwitch;
      SilentSwitchCompat lastMoveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lastMoveSwitch == null) {
        break missingId;
      }

      id = R.id.lastMoveTitle;
      TextView lastMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastMoveTitle == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      // Guideline lookups (left, right and top) require ConstraintLayout Guideline views under
      // these IDs; they are as mandatory as any visible widget here.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mandatoryCaptureContainer;
      LinearLayout mandatoryCaptureContainer = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCaptureContainer == null) {
        break missingId;
      }

      id = R.id.mandatoryCaptureSwitch;
      SilentSwitchCompat mandatoryCaptureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCaptureSwitch == null) {
        break missingId;
      }

      id = R.id.mandatoryCaptureTitle;
      TextView mandatoryCaptureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCaptureTitle == null) {
        break missingId;
      }

      id = R.id.pawnSettingsContainer;
      LinearLayout pawnSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pawnSettingsContainer == null) {
        break missingId;
      }

      id = R.id.pawnSettingsLabel;
      TextView pawnSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pawnSettingsLabel == null) {
        break missingId;
      }

      id = R.id.personalisedAdsContainer;
      LinearLayout personalisedAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdsContainer == null) {
        break missingId;
      }

      id = R.id.personalisedAdsDescription;
      TextView personalisedAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdsDescription == null) {
        break missingId;
      }

      id = R.id.personalisedAdsSubContainer;
      LinearLayout personalisedAdsSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdsSubContainer == null) {
        break missingId;
      }

      id = R.id.personalisedAdsSwitch;
      SilentSwitchCompat personalisedAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdsSwitch == null) {
        break missingId;
      }

      id = R.id.personalisedAdsTitle;
      TextView personalisedAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdsTitle == null) {
        break missingId;
      }

      id = R.id.queenCapturePriorityContainer;
      LinearLayout queenCapturePriorityContainer = ViewBindings.findChildViewById(rootView, id);
      if (queenCapturePriorityContainer == null) {
        break missingId;
      }

      id = R.id.queenCapturePrioritySwitch;
      SilentSwitchCompat queenCapturePrioritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (queenCapturePrioritySwitch == null) {
        break missingId;
      }

      id = R.id.queenCapturePriorityTitle;
      TextView queenCapturePriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (queenCapturePriorityTitle == null) {
        break missingId;
      }

      id = R.id.queenMovesTypePicker;
      SettingsLabelPickerView queenMovesTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (queenMovesTypePicker == null) {
        break missingId;
      }

      id = R.id.queenOptionsLabel;
      TextView queenOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (queenOptionsLabel == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rulesContainer;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.rulesNameLabel;
      TextView rulesNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rulesNameLabel == null) {
        break missingId;
      }

      id = R.id.rulesOptionsContainer;
      LinearLayout rulesOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesOptionsContainer == null) {
        break missingId;
      }

      id = R.id.rulesSettingsLabel;
      TextView rulesSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rulesSettingsLabel == null) {
        break missingId;
      }

      id = R.id.secondSeparator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      // Because findChildViewById searches only beneath rootView, this ConstraintLayout is a view
      // distinct from the root, which is separately cast to FrameLayout.
      ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settingsScrollView;
      ScrollView settingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsScrollView == null) {
        break missingId;
      }

      id = R.id.soundContainer;
      LinearLayout soundContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundContainer == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      SilentSwitchCompat soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.soundTitle;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      id = R.id.topGuideLine;
      // Last of the lookups. Once it passes, every required view is known to be present and of its
      // declared type.
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to FrameLayout runs only
      // now, so a root of another class fails with ClassCastException after all IDs were found,
      // not with the missing-ID message. Arguments must stay in constructor parameter order: many
      // share a type, such as the TextView and LinearLayout arguments, so a swap would still
      // compile but would bind the wrong view.
      return new ActivitySettingsBinding((FrameLayout) rootView, binding_appBarLayout,
          boardNotationContainer, boardNotationSwitch, boardNotationTitle, boardNotationTypePicker,
          boardSettingsContainer, boardSettingsLabel, bottomSpacer, captureBackwardContainer,
          captureBackwardSwitch, captureBackwardTitle, captureTypePicker, chooseBoardSizeView,
          chooseBoardView, choosePieceColorView, choosePieceView, chooseRulesFlagView,
          firstSeparator, helpContainer, helpDescription, helpSubContainer, helpSwitch, helpTitle,
          lastMoveContainer, lastMoveDescription, lastMoveSubContainer, lastMoveSwitch,
          lastMoveTitle, leftGuideline, mandatoryCaptureContainer, mandatoryCaptureSwitch,
          mandatoryCaptureTitle, pawnSettingsContainer, pawnSettingsLabel, personalisedAdsContainer,
          personalisedAdsDescription, personalisedAdsSubContainer, personalisedAdsSwitch,
          personalisedAdsTitle, queenCapturePriorityContainer, queenCapturePrioritySwitch,
          queenCapturePriorityTitle, queenMovesTypePicker, queenOptionsLabel, rightGuideline,
          rulesContainer, rulesNameLabel, rulesOptionsContainer, rulesSettingsLabel,
          secondSeparator, settingsContainer, settingsScrollView, soundContainer, soundSwitch,
          soundTitle, topGuideLine);
    }
    // id still holds the ID of the lookup that broke out. getResourceName turns it into its
    // resource name, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
