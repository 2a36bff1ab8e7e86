/*
 * Integer arrays of attribute resource ids, one per styled view, used as the attribute set when
 * reading styled attributes; some point at R.styleable arrays and others list ids inline.
 */
package app.base;

import pl.garmerex.velreza.R;

public final class ViewStyleableIds {
  public static final int[] tabLayoutAttrs = { R.attr.selectionEnabled };
  /**
   * TabLayout is the same array object as tabLayoutAttrs, not a copy, so a write through either
   * name is seen through both.
   */
  public static final int[] TabLayout = tabLayoutAttrs;
  public static final int[] TabView = R.styleable.TabView;
  public static final int[] RulesView = R.styleable.RulesView;
  public static final int[] LevelButton = R.styleable.LevelButton;
  public static final int[] AppBarView = R.styleable.AppBarView;
  public static final int[] AnimatedProgressView = R.styleable.AnimatedProgressView;
  public static final int[] BADGE_IMAGE_VIEW = R.styleable.BadgeImageView;
  public static final int[] PICKER_VIEW = R.styleable.PickerView;
  public static final int[] settingsItemView = R.styleable.SettingsItemView;
  public static final int[] settingsSwitchableItemView = R.styleable.SettingsSwitchableItemView;
  public static final int[] ImagePickerPreferenceStyle = R.styleable.ImagePickerPreference;
  /**
   * Position in each array is the index a TypedArray result uses for that attribute, so inserting
   * or reordering entries shifts the indices every reader relies on.
   */
  public static final int[] spinnerAttrs =
      {
          16843087,
          2130968687
      };
  public static final int[] chipAttrs =
      {
          2130969718,
          2130969719
      };
  public static final int[] badgeAttrs = { 2130968761 };
  public static final int[] buttonAttrs = { R.attr.buttonColor };
  /**
   * Twenty-seven ids rising in value but with gaps, so an attribute's index cannot be worked out
   * from its id and must be counted by position.
   */
  public static final int[] toolbarAttrs =
      {
          2130968671,
          2130969625,
          2130969626,
          2130969627,
          2130969628,
          2130969629,
          2130969630,
          2130969631,
          2130969632,
          2130969633,
          2130969634,
          2130969635,
          2130969636,
          2130969637,
          2130969638,
          2130969639,
          2130969640,
          2130969641,
          2130969642,
          2130969643,
          2130969644,
          2130969645,
          2130969646,
          2130969648,
          2130969650,
          2130969651,
          2130969652
      };
  public static final int[] textInputAttrs =
      {
          16843033,
          16843087,
          2130968699,
          2130968701,
          2130968702,
          2130968703,
          2130968706
      };
  public static final int[] cardAttrs =
      {
          2130969137,
          2130969368,
          2130969550,
          2130969555
      };
}
