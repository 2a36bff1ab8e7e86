/*
 * Specialises the image picker to rule types, where one index selects a type name in typeNames, a
 * display name in ruleNames and a preview image. The persisted value is the type string, not the
 * index. The arrows cycle through every entry except the last. setRuleWithCallback selects that
 * last entry for any type it cannot place, optionally reporting it to a LanguageMismatchListener.
 */
package pl.garmerex.velreza.ui.settings.picker;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.Locale;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.i.LanguageMismatchListener;

/**
 * Picker widget for setting rules list
 */
public class RulesPickerPreference extends ImagePickerPreference {

	private RulesSelectionListener	listener;
	/**
	 * The same currentIndex is used for typeNames, ruleNames and previewImages, so the three
	 * arrays are read in parallel.
	 */
	final String[]			typeNames = getContext().getResources().getStringArray(R.array.rules_list_type);
	final String[]			ruleNames = getContext().getResources().getStringArray(R.array.rules_list);

	public RulesPickerPreference(final Context context) {
		super(context);
	}

	public RulesPickerPreference(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public RulesPickerPreference(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@TargetApi(21)
	public RulesPickerPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	@Override
	protected void onSetInitialValue(final boolean restorePersistedValue, final Object defaultValue) {
		String rule;
		if (restorePersistedValue) {
			// With nothing stored yet, the first type name is used.
			rule = getPersistedString(typeNames[0]);
		} else {
			rule = (String) defaultValue;
			persistString(rule);
		}

		setRule(rule);
	}

	@Override
	public void onClick(final View view) {
		// the last entry is the "own" rule, which cannot be picked with the arrows
		int baseValue = previewImages.length - 1;
		if (view == leftArrow) {
			currentIndex = (currentIndex - 1) % baseValue;
			if (currentIndex < 0) {
				currentIndex += baseValue;
			}
		} else if (view == rightArrow) {
			currentIndex = (currentIndex + 1) % baseValue;
		}
		String rule = typeNames[currentIndex];

		persistString(rule);
		// The listener applies the rule before the summary and preview are updated.
		listener.onRuleSelected(rule);
		setRule(rule);
	}

	private void updateSummary() {
		setSummary(ruleNames[currentIndex]);
	}

	public void setRule(final String rule) {
		setRuleWithCallback(rule, null);
	}

	public void setRuleWithCallback(final String rule, LanguageMismatchListener languageMismatchListener) {
		currentIndex = Arrays.asList(typeNames).indexOf(rule);

		// A rule absent from typeNames (indexOf gives -1) or beyond the end of ruleNames selects
		// the last entry and reports the rule along with the device's display language.
		if (currentIndex < 0 || currentIndex >= ruleNames.length) {
			currentIndex = ruleNames.length - 1;
			if (languageMismatchListener != null) {
				languageMismatchListener.onLanguageMismatch(rule, Locale.getDefault().getDisplayLanguage());
			}
		}
		updateSummary();
		updatePreview();
	}

	public void setRulesSelectionListener(RulesSelectionListener listener) {
		this.listener = listener;
	}

	/**
	 * Selects the "own" rule, a rule setting which doesn't match any predefined rules.
	 */
	public void setOwnRule(LanguageMismatchListener listener) {
		setRuleWithCallback("own", listener);
	}

	public interface RulesSelectionListener {
		void onRuleSelected(String rule);
	}
}
