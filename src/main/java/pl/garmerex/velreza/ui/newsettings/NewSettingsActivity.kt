/*
 * Shows the settings screen and keeps it in step with SettingsViewModel: arrow pickers and
 * switches send each change to the view model, and every state that getSettingsState emits is
 * drawn again by render. render splits a SettingsViewState into three bind methods, one per
 * sub-state: other settings, board and pieces, and rules. All of them share the viewBinding field,
 * which onCreate must set before it registers the state observer. finish reports RESULT_OK with an
 * empty Intent.
 */
package pl.garmerex.velreza.ui.newsettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ActivitySettingsBinding
import app.analytics.setDebouncedClickListener
import pl.garmerex.velreza.ui.newsettings.SettingsViewModel.ChangeOption

class NewSettingsActivity : SettingsHiltHost<SettingsViewState, Unit, SettingsViewModel>() {
    /**
     * viewModels() gives an instance scoped to this activity, so the same view model and its state
     * are kept across configuration changes.
     */
    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Set in onCreate; render reads it, so a state delivered before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivitySettingsBinding

    private fun setupToolbar(binding: ActivitySettingsBinding) {
        setSupportActionBar(binding.appBarLayout.toolbar)
        // The ?. skips the up-arrow step if no action bar is present.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Each picker and switch is wired to exactly one view-model call. An arrow pair sends
     * PREVIOUS_OPTION or NEXT_OPTION for the same setting, and how the value steps is left to the
     * view model. Every arrow listener passes the same arguments, true and 100L.
     */
    private fun setupArrowListeners(binding: ActivitySettingsBinding) {
        binding.chooseBoardView.getLeftArrow().setDebouncedClickListener(true, 100L) {
            viewModel.changeBoardImage(ChangeOption.PREVIOUS_OPTION)
        }
        binding.chooseBoardView.getRightArrow().setDebouncedClickListener(true, 100L) {
            viewModel.changeBoardImage(ChangeOption.NEXT_OPTION)
        }
        binding.chooseBoardSizeView.leftArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeBoardSize(ChangeOption.PREVIOUS_OPTION)
        }
        binding.chooseBoardSizeView.rightArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeBoardSize(ChangeOption.NEXT_OPTION)
        }
        binding.choosePieceView.getLeftArrow().setDebouncedClickListener(true, 100L) {
            viewModel.changePieceSet(ChangeOption.PREVIOUS_OPTION)
        }
        binding.choosePieceView.getRightArrow().setDebouncedClickListener(true, 100L) {
            viewModel.changePieceSet(ChangeOption.NEXT_OPTION)
        }
        binding.choosePieceColorView.leftArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changePlayerType(ChangeOption.PREVIOUS_OPTION)
        }
        binding.choosePieceColorView.rightArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changePlayerType(ChangeOption.NEXT_OPTION)
        }
        binding.chooseRulesFlagView.arrowLeft.setDebouncedClickListener(true, 100L) {
            viewModel.changeRulesType(ChangeOption.PREVIOUS_OPTION)
        }
        binding.chooseRulesFlagView.arrowRight.setDebouncedClickListener(true, 100L) {
            viewModel.changeRulesType(ChangeOption.NEXT_OPTION)
        }
        binding.captureTypePicker.leftArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeCaptureType(ChangeOption.PREVIOUS_OPTION)
        }
        binding.captureTypePicker.rightArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeCaptureType(ChangeOption.NEXT_OPTION)
        }
        binding.queenMovesTypePicker.leftArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeQueenMovesType(ChangeOption.PREVIOUS_OPTION)
        }
        binding.queenMovesTypePicker.rightArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeQueenMovesType(ChangeOption.NEXT_OPTION)
        }
        // Switch listeners forward isChecked unchanged. Which setting a switch drives is decided
        // only by the view-model method called here, not by the switch's id.
        binding.mandatoryCaptureSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMultiCaptureEnabled(isChecked)
        }
        binding.captureBackwardSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRulesFlag(isChecked)
        }
        binding.queenCapturePrioritySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRulesToggle(isChecked)
        }
        binding.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCoordinatesEnabled(isChecked)
        }
        binding.boardNotationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNotationNumerical(isChecked)
        }
        // bindAdsAndNotationSettings hides this picker whenever boardNotationEnabled is false.
        binding.boardNotationTypePicker.leftArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeNotationType(ChangeOption.PREVIOUS_OPTION)
        }
        binding.boardNotationTypePicker.rightArrow.setDebouncedClickListener(true, 100L) {
            viewModel.changeNotationType(ChangeOption.NEXT_OPTION)
        }
        binding.helpSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSoundEnabled(isChecked)
        }
        binding.lastMoveSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setVibrationEnabled(isChecked)
        }
        binding.personalisedAdsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHintsEnabled(isChecked)
        }
    }

    /**
     * Draws otherSettingsViewState. Switches are set through setCheckedSilent from the state
     * values.
     */
    private fun bindAdsAndNotationSettings(
        binding: ActivitySettingsBinding,
        state: SettingsViewState
    ) {
        // isVisible = false makes the container GONE, so the ads row takes no space unless
        // showAdsConsent is true.
        binding.personalisedAdsContainer.isVisible = state.otherSettingsViewState.showAdsConsent
        binding.soundSwitch.setCheckedSilent(state.otherSettingsViewState.soundEnabled)
        binding.boardNotationSwitch.setCheckedSilent(state.otherSettingsViewState.boardNotationEnabled)
        // isGone inverts the flag: false hides the type picker and true shows it. Its label below
        // is updated even while it is hidden.
        binding.boardNotationTypePicker.isGone = !state.otherSettingsViewState.boardNotationEnabled
        binding.boardNotationTypePicker.setLabelTextResId(state.otherSettingsViewState.boardNotationTypeResId)
        binding.helpSwitch.setCheckedSilent(state.otherSettingsViewState.helpEnabled)
        binding.lastMoveSwitch.setCheckedSilent(state.otherSettingsViewState.lastMoveVisible)
        binding.personalisedAdsSwitch.setCheckedSilent(state.otherSettingsViewState.personalizedAdsEnabled)
    }

    /**
     * Draws boardSettingsViewState and piecesSettingsViewState: board preview, size label, the
     * light and dark piece images, and the piece colour label.
     */
    private fun bindPlayerSettings(
        binding: ActivitySettingsBinding,
        state: SettingsViewState
    ) {
        binding.chooseBoardView.setPreviewImage(state.boardSettingsViewState.boardDrawableResId)
        // Board size arrives as ready text, so setLabelText is used here, while the other pickers
        // take string resource ids.
        binding.chooseBoardSizeView.setLabelText(state.boardSettingsViewState.boardSizeText)
        binding.choosePieceView.setPieceImages(
            state.piecesSettingsViewState.lightPieceDrawableResId,
            state.piecesSettingsViewState.darkPieceDrawableResId
        )
        binding.choosePieceColorView.setLabelTextResId(state.piecesSettingsViewState.piecesColorTypeTextResId)
    }

    /**
     * Draws rulesSettingsViewState: the flag image, the customization icon, the rule name, and the
     * capture and queen pickers and switches.
     */
    private fun bindCaptureSettings(
        binding: ActivitySettingsBinding,
        state: SettingsViewState
    ) {
        binding.chooseRulesFlagView.rulesFlag.setImageResource(state.rulesSettingsViewState.rulesFlagResId)
        binding.chooseRulesFlagView.customizationIcon.isVisible =
            state.rulesSettingsViewState.isCustomizationIconVisible
        binding.rulesNameLabel.setText(state.rulesSettingsViewState.rulesNameResId)
        // Both the visibility and the enabled state of the capture type picker follow
        // mandatoryCapture, as does the mandatory capture switch below.
        binding.captureTypePicker.isGone = !state.rulesSettingsViewState.mandatoryCapture
        binding.captureTypePicker.setLabelTextResId(state.rulesSettingsViewState.captureTypeTextResId)
        // Unlike the capture type picker, the queen moves picker gets no visibility or enabled
        // change here, so it stays shown and usable whatever the rules state is.
        binding.queenMovesTypePicker.setLabelTextResId(state.rulesSettingsViewState.queenMoveTypeTextResId)
        binding.captureTypePicker.setViewEnabled(state.rulesSettingsViewState.mandatoryCapture)
        binding.mandatoryCaptureSwitch.setCheckedSilent(state.rulesSettingsViewState.mandatoryCapture)
        binding.captureBackwardSwitch.setCheckedSilent(state.rulesSettingsViewState.backwardCapture)
        binding.queenCapturePrioritySwitch.setCheckedSilent(state.rulesSettingsViewState.queenCapturePriority)
    }

    /**
     * super.render runs first, then the three binders. They touch disjoint sets of views, so their
     * order among themselves does not change the result.
     */
    override fun render(state: SettingsViewState) {
        super.render(state)
        with(viewBinding) {
            bindAdsAndNotationSettings(this, state)
            bindPlayerSettings(this, state)
            bindCaptureSettings(this, state)
        }
    }

    /**
     * The result is set before super.finish, so the caller gets RESULT_OK. When this activity is
     * embedded in a parent activity (parent is non-null), the result goes to that parent instead.
     */
    override fun finish() {
        val intent = Intent()
        if (parent == null) {
            setResult(Activity.RESULT_OK, intent)
        } else {
            parent.setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    /**
     * viewBinding is inflated and set as content before the observer is registered, because render
     * reads viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(viewBinding.rootView)
        setupToolbar(viewBinding)
        // Each emitted state goes to render, which redraws every bound view from it.
        viewModel.getSettingsState().observe(this) { render(it) }
        setupArrowListeners(viewBinding)
    }

    companion object {
        /**
         * Builds a plain explicit Intent with no extras; this class reads nothing from the Intent
         * that launches it.
         */
        fun newIntent(context: Context) =
            Intent(context, NewSettingsActivity::class.java)
    }
}
