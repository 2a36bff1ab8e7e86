/*
 * Keeps a rules picker and four rule-detail preferences (capture backward, capture type, queen
 * moves, queen capture priority) in step. Picking a predefined rule parses it into GameRules,
 * writes its values into the four preferences and saves it through RulesStorage. Changing any
 * detail preference stores the new value and then refreshes the picker from GameRules.typeOf.
 * Listeners are attached in onResume and cleared in onPause, so changes only propagate while the
 * fragment is resumed.
 */
package pl.garmerex.velreza.ui.settings;

import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.text.TextUtils;
import android.view.View;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.h.GameRules;
import pl.garmerex.velreza.h.RulesParser;
import pl.garmerex.velreza.i.RulesStorage;
import pl.garmerex.velreza.ui.settings.picker.RulesPickerPreference;

/**
 * User can choose one of predefined velreza types or create his own.
 */
public class RulesFragment extends PreferenceFragmentBase implements Preference.OnPreferenceChangeListener, RulesPickerPreference.RulesSelectionListener {

	private RulesPickerPreference	rulesPicker;
	private SwitchPreferenceCompat	captureBackwardPref;
	private ListPreference			captureTypePref;
	private ListPreference 			queenMovesTypePref;
	private SwitchPreferenceCompat 	queenCapturePriorityPref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Preferences are inflated here rather than in onCreatePreferences, which stays empty; the
		// findPreference casts below rely on the keys and types declared in this XML.
		addPreferencesFromResource(R.xml.preferences_rules);
		initPreferences();

		rulesPicker = (RulesPickerPreference) findPreference("rules_type");

		captureBackwardPref = (SwitchPreferenceCompat) findPreference("capture_backward");
        captureTypePref = (ListPreference) findPreference("capture_type");
		queenMovesTypePref = (ListPreference) findPreference("queen_moves_type");
		queenCapturePriorityPref = (SwitchPreferenceCompat) findPreference("queen_capture_priority");

		// With false, creation only moves the picker to the current type and does not overwrite
		// the detail preferences.
		refreshRulesPicker(false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * No pre set preferences
	 */
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

	}

	@Override
	public void onResume() {
		super.onResume();
		rulesPicker.setRulesSelectionListener(this);
		captureBackwardPref.setOnPreferenceChangeListener(this);
        captureTypePref.setOnPreferenceChangeListener(this);
		queenMovesTypePref.setOnPreferenceChangeListener(this);
		queenCapturePriorityPref.setOnPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		rulesPicker.setRulesSelectionListener(null);
		captureBackwardPref.setOnPreferenceChangeListener(null);
        captureTypePref.setOnPreferenceChangeListener(null);
		queenMovesTypePref.setOnPreferenceChangeListener(null);
		queenCapturePriorityPref.setOnPreferenceChangeListener(null);
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Each handled key applies the new value itself before refreshing the picker and returns
		// true; any other key returns false, which rejects the change.
		switch (preference.getKey()) {
			case "capture_type":
				setCaptureType(newValue.toString());
				return true;
			case "capture_backward":
				captureBackwardPref.setChecked((boolean) newValue);
				refreshRulesPicker(true);
				return true;
			case "queen_moves_type":
				queenMovesTypePref.setValue(newValue.toString());
				refreshRulesPicker(true);
				return true;
			case "queen_capture_priority":
				queenCapturePriorityPref.setChecked((Boolean) newValue);
				refreshRulesPicker(true);
				return true;
			default:
				break;
		}
		return false;

	}

	private void setCaptureType(String newValue) {
		captureTypePref.setValue(newValue);
		refreshRulesPicker(true);
	}

	/**
	 * Copies every field of the parsed rules into the four preferences, then persists the whole
	 * set; setValue and setChecked do not fire the change listener, so this does not loop back
	 * into onPreferenceChange.
	 */
	private void applyRules(GameRules rules) {
		captureBackwardPref.setChecked(rules.isCaptureBackward());
		captureTypePref.setValue(String.valueOf(rules.getCaptureType()));
		queenMovesTypePref.setValue(rules.getQueenMovesType());
		queenCapturePriorityPref.setChecked(rules.isQueenCapturePriority());
		RulesStorage.save(getContext(), rules);
	}

	@Override
	public void onRuleSelected(String rule) {
		GameRules rules = RulesParser.parse(rule);
		applyRules(rules);
	}

	/**
	 * For a predefined type with applyStoredRules true, the type is re-parsed and applied,
	 * resetting the detail preferences to that rule's values; the "own" type leaves them untouched
	 * and only switches the picker to its last entry.
	 */
	private void refreshRulesPicker(boolean applyStoredRules) {
		final String rulesType = GameRules.typeOf(getActivity());

		if (TextUtils.equals(rulesType, "own")) {
			rulesPicker.setOwnRule(languageListener);
		} else {
			GameRules rules = RulesParser.parse(rulesType);
			rulesPicker.setRule(rulesType);
			if (applyStoredRules) {
				applyRules(rules);
			}
		}
	}
}
