/*
 * Settings fragment that fills a RecyclerView adapter from a SettingsStore and writes each user
 * change back to that store. onViewCreated builds the store and registers one callback per adapter
 * control. Z then applies the launch extras and does the first load, so it depends on that setup
 * having run first. Options with several choices open a single-choice AlertDialog; picking a row
 * saves the new index, refreshes through updateSummary and dismisses the dialog. Changes tied to
 * the rules read the selected rules key again before refreshing.
 */
package pl.garmerex.velreza.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import pl.garmerex.velreza.R;
import pl.garmerex.velreza.rules.RulesType;
import pl.garmerex.velreza.rules.RulesTypeParser;
import pl.garmerex.velreza.settings.AppSettings;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Created with the fragment, so the same instance is both given to the RecyclerView and
     * refreshed by updateSummary.
     */
    private final SettingsAdapter adapter = new SettingsAdapter();

    /**
     * Holds only the most recently shown choice dialog. Each show replaces it, and k0 dismisses
     * just that one.
     */
    private Dialog dialog;
    private SettingsStore settingsStore;
    /**
     * Key passed to every loadSettings call. It is replaced when the rules choice, capture, queen
     * moves or either rules switch changes.
     */
    private String rulesKey;
    private AppSettings settingsHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = this.r();
        settingsHelper = new AppSettings(context);
        settingsStore = new SettingsStore(view.getContext());

        RecyclerView settingsList = view.findViewById(R.id.settingsList);
        // With no item animator, refreshed rows change in place without animating.
        settingsList.setItemAnimator(null);
        settingsList.setAdapter(adapter);

        rulesKey = RulesType.getSelectedKey(view.getContext());

        adapter.setOnFirstListItemSelectedListener(SettingsFragment.this::onFirstListItemSelected);
        adapter.setOnSecondListItemSelectedListener(SettingsFragment.this::onSecondListItemSelected);
        adapter.setOnFirstSwitchChangedListener(SettingsFragment.this::onFirstSwitchChanged);
        adapter.setOnSecondSwitchChangedListener(SettingsFragment.this::onSecondSwitchChanged);
        adapter.setOnThirdSwitchChangedListener(SettingsFragment.this::onThirdSwitchChanged);
        adapter.setOnBoardClickListener(SettingsFragment.this::onBoardClicked);
        adapter.setOnPlayAsClickListener(SettingsFragment.this::onPlayAsClicked);
        // The rules switches receive the fragment's view through the lambda, so their handlers
        // have a Context for RulesType.getSelectedKey.
        adapter.setOnFirstRulesSwitchChangedListener((button, checked) -> onFirstRulesSwitchChanged(view, button, checked));
        adapter.setOnSecondRulesSwitchChangedListener((button, checked) -> onSecondRulesSwitchChanged(view, button, checked));
        adapter.setOnCaptureClickListener(SettingsFragment.this::onCaptureClicked);
        adapter.setOnQueenMovesClickListener(SettingsFragment.this::onQueenMovesClicked);
        adapter.setOnRulesSelectedListener(SettingsFragment.this::onRulesSelected);
    }

    // Applies the launch extras and loads the settings list
    @Override
    public void Z(Bundle savedInstanceState) {
        super.Z(savedInstanceState);

        Activity parent = this.k();

        if (parent != null) {
            Bundle args = parent.getIntent().getExtras();
            if (args != null) {
                // getBoolean returns false when the extra is absent, so a launch without it stores
                // false.
                settingsStore.setShowAdsConsent(args.getBoolean("showAdsConsent"));
            }
        }

        // First load, using the key read in onViewCreated.
        updateSummary(rulesKey);
    }

    private void updateSummary(String rulesKey) {
        // Every refresh goes through here: the store loads the settings for the given key and
        // calls back into adapter::updateItems.
        settingsStore.loadSettings(rulesKey, adapter::updateItems);
    }

    // Dismisses any choice dialog still open
    @Override
    public void k0() {
        super.k0();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onBoardClicked(View view) {
        showBoardDialog();
    }

    private void onPlayAsClicked(View view) {
        showPlayerTypeDialog();
    }

    private void onCaptureClicked(View view) {
        showCaptureDialog();
    }

    private void onQueenMovesClicked(View view) {
        showQueenMovesDialog();
    }

    private void showBoardDialog() {
        // When r() returns null no dialog is built; each of the four show methods opens with this
        // guard.
        if (this.r() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(k());
        builder.setTitle(R.string.board);

        // The saved index preselects the matching row of boardSizeArray. Tapping a row passes that
        // row's position to onBoardSizeSelected.
        builder.setSingleChoiceItems(R.array.boardSizeArray, settingsStore.getBoardSizeIndex(), SettingsFragment.this::onBoardSizeSelected);

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        dialog = builder.create();
        dialog.show();
    }

    private void showCaptureDialog() {
        Context context = this.r();
        if (context == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(k());
        builder.setTitle(R.string.capture);


        // The context captured here is reused by onCaptureSelected to read the rules key again.
        builder.setSingleChoiceItems(R.array.captureTypeArray, settingsStore.getCaptureTypeIndex(), (dialog, which) -> onCaptureSelected(context, dialog, which));

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        dialog = builder.create();
        dialog.show();
    }

    private void showPlayerTypeDialog() {
        if (this.r() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(k());
        builder.setTitle(R.string.play_as);

        builder.setSingleChoiceItems(R.array.playerTypeArray, settingsStore.getPlayerTypeIndex(), SettingsFragment.this::onPlayerTypeSelected);

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        dialog = builder.create();
        dialog.show();
    }

    private void showQueenMovesDialog() {
        Context context = this.r();
        if (context == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(k());
        builder.setTitle(R.string.queen_moves);

        builder.setSingleChoiceItems(R.array.queen_moves_list, settingsStore.getQueenMovesIndex(), (dialog, which) -> onQueenMovesSelected(context, dialog, which));

        builder.setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss());

        dialog = builder.create();
        dialog.show();
    }

    /**
     * Refreshes with the cached rules key, unlike capture and queen moves, which read it again
     * first.
     */
    private void onBoardSizeSelected(DialogInterface dialog, int which) {
        settingsStore.setBoardSizeIndex(which);
        updateSummary(rulesKey);
        dialog.dismiss();
    }

    private void onCaptureSelected(Context context, DialogInterface dialog, int which) {
        settingsStore.setCaptureTypeIndex(which);
        // The key is read after the save, so the refresh uses whatever getSelectedKey returns for
        // the new capture type.
        rulesKey = RulesType.getSelectedKey(context);
        updateSummary(rulesKey);
        dialog.dismiss();
    }

    private void onPlayerTypeSelected(DialogInterface dialog, int which) {
        settingsStore.setPlayerTypeIndex(which);
        updateSummary(rulesKey);
        dialog.dismiss();
    }

    private void onQueenMovesSelected(Context context, DialogInterface dialog, int which) {
        settingsStore.setQueenMovesIndex(which);
        rulesKey = RulesType.getSelectedKey(context);
        updateSummary(rulesKey);
        dialog.dismiss();
    }

    /**
     * List selections are only stored; the list is not reloaded.
     */
    private void onFirstListItemSelected(int pos) {
        settingsStore.setFirstListSelection(pos);
    }

    private void onSecondListItemSelected(int pos) {
        settingsStore.setSecondListSelection(pos);
    }

    /**
     * pos indexes R.array.rules_list_type and must lie inside it. For pos 1, the second string
     * becomes rulesKey, is parsed into a RulesType for the store and drives the reload.
     */
    private void onRulesSelected(int pos) {
        Resources resources = this.F();
        String[] items = resources.getStringArray(R.array.rules_list_type);
        rulesKey = items[pos];
        RulesType rulesType = RulesTypeParser.fromKey(rulesKey);
        settingsStore.setRulesType(rulesType);
        updateSummary(rulesKey);
    }

    private void onFirstSwitchChanged(CompoundButton button, boolean checked) {
        settingsStore.setFirstSwitchEnabled(checked);
    }

    private void onSecondSwitchChanged(CompoundButton button, boolean checked) {
        settingsStore.setSecondSwitchEnabled(checked);
    }

    /**
     * Unlike the other two plain switches, this one also notifies settingsHelper after the store
     * is updated.
     */
    private void onThirdSwitchChanged(CompoundButton button, boolean checked) {
        settingsStore.setThirdSwitchEnabled(checked);
        settingsHelper.onSettingsChanged();
    }

    /**
     * Follows the same save, re-read and reload order as onCaptureSelected, taking the context
     * from the fragment's view.
     */
    private void onFirstRulesSwitchChanged(View view, CompoundButton button, boolean checked) {
        settingsStore.setFirstRulesSwitchEnabled(checked);
        rulesKey = RulesType.getSelectedKey(view.getContext());
        updateSummary(rulesKey);
    }

    private void onSecondRulesSwitchChanged(View view, CompoundButton button, boolean checked) {
        settingsStore.setSecondRulesSwitchEnabled(checked);
        rulesKey = RulesType.getSelectedKey(view.getContext());
        updateSummary(rulesKey);
    }

}
