/*
 * Backs the settings screen by reading saved preferences, rules and resource arrays, building one
 * SettingsViewState made of four sections, and publishing it through LiveData. Every setter or
 * change* call first writes the new choice to userStorage or rulesHandler, then replaces only the
 * affected section in a copy of the current state and publishes that copy if it differs. Calls
 * that touch rules also pass freshly built rules to userStorage.updateRules and then rebuild the
 * whole rules section through refreshRulesState. The cycling calls share getSelected or
 * cycleRulesIndex to step through parallel resource arrays, so each value array and its label
 * array must stay the same length.
 */
package pl.garmerex.velreza.ui.newsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.GameEventLogger
import app.common.BaseViewModel
import app.common.ResourceProvider
import ads.Advertisement
import dispatch.DispatcherProvider
import pl.garmerex.velreza.R
import purchases.UserStorage
import rules.Rules
import rules.RulesRepository
import kotlin.math.max

class SettingsViewModel(
    dispatcherProvider: DispatcherProvider,
    private val userStorage: UserStorage,
    private val advertisement: Advertisement,
    private val resourcesResolver: ResourceProvider,
    private val rulesHandler: RulesRepository,
    private val firebaseLogger: GameEventLogger
) : BaseViewModel(dispatcherProvider) {

    /**
     * The only writable holder of the screen state; settingsState exposes it as read-only
     * LiveData.
     */
    private val mutableState = MutableLiveData<SettingsViewState>()
    private val settingsState: LiveData<SettingsViewState> = mutableState


    /**
     * Builds all four sections from stored values and publishes them once, so LiveData holds a
     * non-null value before any setter runs, and every setter's getValue()?.let chain relies on
     * that.
     */
    init {
        val otherSettings = buildOtherSettings()
        val boardSettings = buildBoardSettings()
        val piecesSettings = buildPiecesSettings()
        val rulesSettings = buildRulesSettings()

        mutableState.value =
            SettingsViewState(
                piecesSettings,
                boardSettings,
                rulesSettings,
                otherSettings
            )
        // Logged once for each ViewModel instance, not once for each time an observer attaches.
        firebaseLogger.logSettingsShow()
    }

    fun getSettingsState(): LiveData<SettingsViewState> {
        return settingsState
    }




    /**
     * Persists through setAdsConsent and mirrors the value into personalizedAdsEnabled. The
     * advertisement refresh and the log run even when the state did not change.
     */
    fun setHintsEnabled(value: Boolean) {
        userStorage.setAdsConsent(value)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    otherSettingsViewState = state.otherSettingsViewState.copy(personalizedAdsEnabled = value)
                )
            }?.run {
                // The data-class equality check keeps observers from being notified when the copy
                // matches the current state, for example when a switch is set to the value it
                // already shows.
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
        advertisement.refreshAdStatus()
        firebaseLogger.logConsentChange()
    }

    /**
     * Stores the value through setSoundOn and shows it as soundEnabled in the other-settings
     * section.
     */
    fun setCoordinatesEnabled(value: Boolean) {
        userStorage.setSoundOn(value)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    otherSettingsViewState = state.otherSettingsViewState.copy(soundEnabled = value)
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * Passes the flag to rulesHandler.setDarkMode, then saves rules rebuilt afterwards, so the
     * saved rules include the change.
     */
    fun setRulesFlag(flag: Boolean) {
        rulesHandler.setDarkMode(flag)
        userStorage.updateRules(rulesHandler.createDefaultRules(), true)
        refreshRulesState()
    }




    fun changeNotationType(changeOption: ChangeOption) {
        // Finds where the stored notation type sits in notationTypeValues, so a stored 3 gives
        // index 2. With a cycle bound of 1, NEXT from index 2 wraps to 0 (type 1), and PREVIOUS
        // gives index 1 (type 2).
        val selectedIndex = notationTypeValues.indexOf(userStorage.getLevelScore(3))
        // The last type (no notation) is left out when cycling
        val notationType =
            notationTypeValues[getSelected(selectedIndex, notationTypeValues.size - 2, changeOption)]
        // Always stores 1 or 2 here, so notation becomes visible, which is why
        // boardNotationEnabled is forced to true below.
        setNotationType(notationType)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    otherSettingsViewState = state.otherSettingsViewState.copy(
                        boardNotationEnabled = true,
                        boardNotationTypeResId = loadNotationType()
                    )
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * boardSizeValues holds the stored values and boardSizeArray the labels at the same indexes.
     * The bound comes from the label array.
     */
    fun changeBoardSize(changeOption: ChangeOption) {
        val selectedVal = userStorage.boardSize
        val boardSizes = resourcesResolver.getStringArray(R.array.boardSizeValues).toList()
        val boardSizeArray = resourcesResolver.getStringArray(R.array.boardSizeArray).toList()
        val size = getSelected(boardSizes.indexOf(selectedVal), boardSizeArray.size - 1, changeOption)
        val value = boardSizes[size]
        val name = boardSizeArray[size]
        userStorage.boardSize = value
        // Saves default rules rebuilt after the size change, so the rules storage matches the new
        // board size. The rules section is not refreshed here.
        userStorage.updateRules(rulesHandler.createDefaultRules(), true)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    boardSettingsViewState = state.boardSettingsViewState.copy(boardSizeText = name)
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * lastLevel holds the index of the chosen preview in preview_board_images, and setLastLevel
     * stores the new index.
     */
    fun changeBoardImage(changeOption: ChangeOption) {
        val currentImageIndex = userStorage.lastLevel

        val boardDrawableRes =
            resourcesResolver.getResourceIds(resourcesResolver.getTypedArray(R.array.preview_board_images))
        val selectedIndex = getSelected(currentImageIndex, boardDrawableRes.size - 1, changeOption)
        val nextImage = boardDrawableRes[selectedIndex]
        userStorage.setLastLevel(selectedIndex)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    boardSettingsViewState = state.boardSettingsViewState.copy(boardDrawableResId = nextImage)
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    fun changeCaptureType(changeOption: ChangeOption) {
        val rules = rulesHandler.createDefaultRules()
        // The capture type is turned into a string so it can be matched against the string array
        // captureTypeValues.
        val currentCaptureType = rules.getCaptureType().toString()
        val captureTypes = resourcesResolver.getStringArray(R.array.captureTypeValues)
        // The last capture type is left out when cycling
        val captureIndex = getSelected(
            captureTypes.indexOf(currentCaptureType),
            captureTypes.size - 2,
            changeOption
        )
        // Writes to rulesHandler first, so the createDefaultRules call that follows already
        // carries the new capture type.
        rulesHandler.setCaptureType(captureTypes[captureIndex])
        userStorage.updateRules(rulesHandler.createDefaultRules(), true)
        refreshRulesState()
    }

    /**
     * True restores the capture type of the preset that has the current rules name. False stores
     * "3", which buildRulesSettings reports as mandatoryCapture false.
     */
    fun setMultiCaptureEnabled(value: Boolean) {
        val rules = rulesHandler.createDefaultRules()
        if (value) {
            val rulesName = rules.rulesName
            val defaultRules = rulesHandler.createRules2(rulesName)
            rulesHandler.setCaptureType(defaultRules.getCaptureType().toString())
        } else {
            rulesHandler.setCaptureType("3")
        }
        userStorage.updateRules(rulesHandler.createDefaultRules(), true)
        refreshRulesState()
    }

    /**
     * playerTypeValues and playerTypeTextResIds are parallel: the index picked in the first also
     * selects the label resource in the second.
     */
    fun changePlayerType(changeOption: ChangeOption) {
        val playerTypes = resourcesResolver.getStringArray(R.array.playerTypeValues)
        val selectedVal = userStorage.humanPlayerColor
        val typeIndex =
            getSelected(playerTypes.indexOf(selectedVal), playerTypes.size - 1, changeOption)
        userStorage.humanPlayerColor = playerTypes[typeIndex]
        val playerTypeTexts =
            resourcesResolver.getResourceIds(resourcesResolver.getTypedArray(R.array.playerTypeTextResIds))
        val resId = playerTypeTexts[typeIndex]
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    piecesSettingsViewState = state.piecesSettingsViewState.copy(piecesColorTypeTextResId = resId)
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * The light and dark preview arrays are indexed together, and the bound is taken from the
     * light array, so the dark array must be at least as long.
     */
    fun changePieceSet(changeOption: ChangeOption) {
        val currentImageIndex = userStorage.piecesStyle()
        val whiteImages =
            resourcesResolver.getResourceIds(resourcesResolver.getTypedArray(R.array.preview_pieces_images))
        val blackImages =
            resourcesResolver.getResourceIds(resourcesResolver.getTypedArray(R.array.preview_pieces_dark_images))
        val imageIndex = getSelected(currentImageIndex, whiteImages.size - 1, changeOption)
        val imageWhite = whiteImages[imageIndex]
        val imageBlack = blackImages[imageIndex]
        userStorage.setPiecesStyle(imageIndex)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    piecesSettingsViewState = state.piecesSettingsViewState.copy(
                        lightPieceDrawableResId = imageWhite,
                        darkPieceDrawableResId = imageBlack
                    )
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * Passes the flag to setTutorialDone, then saves and shows rules rebuilt afterwards.
     */
    fun setRulesToggle(flag: Boolean) {
        rulesHandler.setTutorialDone(flag)
        userStorage.updateRules(rulesHandler.createDefaultRules(), true)
        refreshRulesState()
    }

    /**
     * Unlike capture types, every queen move type takes part in the cycle, because the bound is
     * the last index.
     */
    fun changeQueenMovesType(changeOption: ChangeOption) {
        val rules = rulesHandler.createDefaultRules()
        val queenRulesArray = resourcesResolver.getStringArray(R.array.queen_moves_type)
        val selectedType = queenRulesArray[getSelected(
            queenRulesArray.indexOf(rules.getQueenMovesType()),
            queenRulesArray.size - 1,
            changeOption
        )]
        rulesHandler.setQueenMoveType(selectedType)
        userStorage.updateRules(rulesHandler.createDefaultRules(), true)
        refreshRulesState()
    }

    /**
     * Steps through preset rule types by index. loadRules is asked not to save, and the result is
     * stored by userStorage.updateRules instead.
     */
    fun changeRulesType(changeOption: ChangeOption) {
        val rules = rulesHandler.createDefaultRules()
        val name = rules.rulesName
        val index =
            cycleRulesIndex(rulesHandler.getRulesTypeIndex(name), changeOption)
        val rules2 = rulesHandler.loadRules(index, saveRules = false)
        userStorage.updateRules(rules2, true)
        refreshRulesState()
    }

    /**
     * Rebuilds only the rules section from rulesHandler and keeps the other three sections. Every
     * rules mutation calls it last, so the view shows the state after the write.
     */
    private fun refreshRulesState() {
        with(mutableState) {
            val rulesSettings = buildRulesSettings()
            value?.copy(rulesSettingsViewState = rulesSettings)?.apply {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * Modular stepping across getRulesTypeCount entries. With 4 types, NEXT from 3 gives 4 % 4 =
     * 0.
     */
    private fun cycleRulesIndex(index: Int, changeOption: ChangeOption): Int {
        val rules = rulesHandler.getRulesTypeCount()
        return when (changeOption) {
            ChangeOption.NEXT_OPTION -> {
                (index + 1) % rules
            }
            ChangeOption.PREVIOUS_OPTION -> {
                // In Kotlin, % keeps the sign of the dividend, so PREVIOUS from 0 gives -1 % 4 =
                // -1, and adding the count turns it into 3.
                val nextIndex = (index - 1) % rules
                if (nextIndex < 0) {
                    nextIndex + rules
                } else {
                    nextIndex
                }
            }
        }
    }

    // Moves the index one step, wrapping around between 0 and length
    private fun getSelected(index: Int, length: Int, changeOption: ChangeOption): Int {
        // length is the highest allowed index, not a count. With length 3, NEXT from 3 gives 0 and
        // PREVIOUS from 0 gives 3. An index of -1, from a value not found by indexOf, steps to 0
        // on NEXT.
        return when (changeOption) {
            ChangeOption.NEXT_OPTION -> {
                if (index < length) {
                    index + 1
                } else {
                    0
                }
            }
            ChangeOption.PREVIOUS_OPTION -> {
                if (index == 0) {
                    length
                } else {
                    index - 1
                }
            }
        }
    }

    /**
     * True stores type 1 (numerical). False stores 3, the type that isNotationVisible treats as
     * hidden and that maps to R.string.empty.
     */
    fun setNotationNumerical(value: Boolean) {
        val notationType = if (value) 1 else 3
        setNotationType(notationType)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    otherSettingsViewState = state.otherSettingsViewState.copy(
                        boardNotationEnabled = value,
                        boardNotationTypeResId = loadNotationType()
                    )
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * Persists through setHelpEnabled and shows the value as helpEnabled.
     */
    fun setSoundEnabled(value: Boolean) {
        userStorage.setHelpEnabled(value)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    otherSettingsViewState = state.otherSettingsViewState.copy(helpEnabled = value)
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }

    /**
     * Persists through setLastMoveVisible and shows the value as lastMoveVisible.
     */
    fun setVibrationEnabled(value: Boolean) {
        userStorage.setLastMoveVisible(value)
        with(mutableState) {
            getValue()?.let { state ->
                state.copy(
                    otherSettingsViewState = state.otherSettingsViewState.copy(lastMoveVisible = value)
                )
            }?.run {
                if (this != getValue()) {
                    setValue(this)
                }
            }
        }
    }


    private fun setNotationType(type: Int) {
        // Guards the stored value, because loadNotationType's Map.getValue would throw on any key
        // other than 1, 2 or 3.
        if (type !in 1..3) throw IllegalStateException("invalid boarn notation type value - only 1,2 or 3 possible")
        userStorage.setLevelScore(type)
    }

    private fun isNotationVisible(): Boolean {
        val notationVisible = userStorage.getLevelScore(3)
        // Stored type 3 means notation is hidden. Types 1 and 2 show notation.
        return notationVisible != 3
    }

    private fun loadNotationType(): Int {
        val notationType = userStorage.getLevelScore(3)
        // Turns the stored type into a label resource. Map.getValue throws NoSuchElementException
        // for an unmapped value.
        return notationTypeNames.getValue(notationType)
    }

    private fun buildBoardSettings(): BoardSettingsViewState {
        val boardImages = resourcesResolver.getTypedArray(R.array.preview_board_images)
        val boardDrawables = resourcesResolver.getResourceIds(boardImages)
        // The stored lastLevel must be a valid index into preview_board_images, otherwise the
        // array access throws.
        val boardLevelId = boardDrawables[userStorage.lastLevel]

        val boardSizeValue = userStorage.boardSize
        val boardSizeValues = resourcesResolver.getStringArray(R.array.boardSizeValues)
        val boardSizeArray = resourcesResolver.getStringArray(R.array.boardSizeArray)
        // The stored size is looked up among the values, and its label is read at the same index
        // of boardSizeArray.
        val selectedIndex = boardSizeValues.indexOf(boardSizeValue)

        return BoardSettingsViewState(
            boardDrawableResId = boardLevelId,
            boardSizeText = boardSizeArray[selectedIndex]
        )
    }

    private fun buildOtherSettings(): OtherSettingsViewState {
        val soundEnabled = userStorage.isSoundOn()
        val boardNotationEnabled = isNotationVisible()
        val notationTypeResId = loadNotationType()
        val helpEnabled = userStorage.isHelpEnabled()
        // Comes from the advertisement component rather than userStorage and is read only here, so
        // it does not change while the screen is open.
        val showAdsConsent = advertisement.isConsentRequired()
        val lastMoveVisible = userStorage.isLastMoveVisible()
        val personalizedAdsEnabled = userStorage.hasAdsConsent()
        return OtherSettingsViewState(
            soundEnabled = soundEnabled,
            boardNotationEnabled = boardNotationEnabled,
            helpEnabled = helpEnabled,
            lastMoveVisible = lastMoveVisible,
            personalizedAdsEnabled = personalizedAdsEnabled,
            showAdsConsent = showAdsConsent,
            boardNotationTypeResId = notationTypeResId
        )
    }


    private fun buildPiecesSettings(): PiecesSettingsViewState {
        val colorType = userStorage.piecesStyle()
        val piecesImages = resourcesResolver.getTypedArray(R.array.preview_pieces_images)
        val piecesDarkImages = resourcesResolver.getTypedArray(R.array.preview_pieces_dark_images)
        val whiteImageIds = resourcesResolver.getResourceIds(piecesImages)
        val darkImageIds = resourcesResolver.getResourceIds(piecesDarkImages)
        // piecesStyle indexes both the light and the dark preview arrays.
        val selectedPiecesImage = whiteImageIds[colorType]
        val darkSelectedPiecesImage = darkImageIds[colorType]

        val humanPlayerColors = resourcesResolver.getStringArray(R.array.playerTypeValues)
        val playerTypeIndex = humanPlayerColors.indexOf(userStorage.humanPlayerColor)
        val playerTypeTextResIds = resourcesResolver.getTypedArray(R.array.playerTypeTextResIds)
        val playerTypeResId = resourcesResolver.getResourceIds(playerTypeTextResIds)
        return PiecesSettingsViewState(
            lightPieceDrawableResId = selectedPiecesImage,
            darkPieceDrawableResId = darkSelectedPiecesImage,
            piecesColorTypeTextResId = playerTypeResId[playerTypeIndex]
        )
    }

    private fun buildRulesSettings(): RulesSettingsViewState {

        // The rule type "own" means the user's customized rules, and any other value names a
        // preset (see findRules).
        val rulesType = rulesHandler.getCurrentRulesType2()
        val rules = findRules(rulesType)

        val rulesNameResId = rulesHandler.getRulesShortNameResId(rulesType)

        val captureTypeTextResId = getCaptureTypeTextRes(rules)
        val queenMoveTypeTextResId = getQueenMovesTextRes(rules)

        val rulesFlagResId = rulesHandler.getRulesFlagResId(rules.rulesName)

        return RulesSettingsViewState(
                rulesNameResId = rulesNameResId,
                rulesFlagResId = rulesFlagResId,
                isCustomizationIconVisible = rulesHandler.isOwnRules(),
                mandatoryCapture = rules.getCaptureType() != 3,
                queenCapturePriority = rules.isQueenCapturePriority(),
                backwardCapture = rules.isCaptureBackward(),
                captureTypeTextResId = captureTypeTextResId,
                queenMoveTypeTextResId = queenMoveTypeTextResId,
            )
    }

    /**
     * Custom rules come from the current defaults, and presets are built by name.
     */
    private fun findRules(type: String): Rules {
        val rules = if (type == "own") {
            rulesHandler.createDefaultRules()
        } else {
            rulesHandler.createRules2(type)
        }
        return rules
    }

    private fun getQueenMovesTextRes(rules: Rules): Int {
        val queenRulesArray = resourcesResolver.getStringArray(R.array.queen_moves_type)
        // Needs the rules' queen move type to appear in queen_moves_type, because the index is
        // used directly on the text array.
        val selectedIndex = queenRulesArray.indexOf(rules.getQueenMovesType())
        val queenMovesTextResIds =
            resourcesResolver.getResourceIds(resourcesResolver.getTypedArray(R.array.queenMovesTextResIds))
        return queenMovesTextResIds[selectedIndex]
    }

    private fun getCaptureTypeTextRes(rules: Rules): Int {
        val captureTypeValues = resourcesResolver.getStringArray(R.array.captureTypeValues)
        // max clamps the -1 that indexOf returns for an unlisted capture type, so the first label
        // is shown instead of an out-of-bounds access.
        val selectedIndex = max(0, captureTypeValues.indexOf(rules.getCaptureType().toString()))
        val captureTypeTextResIds =
            resourcesResolver.getResourceIds(resourcesResolver.getTypedArray(R.array.captureTypeTextResIds))
        return captureTypeTextResIds[selectedIndex]
    }

    /**
     * The direction passed to every change* call. Both getSelected and cycleRulesIndex handle each
     * value.
     */
    enum class ChangeOption {
        NEXT_OPTION,
        PREVIOUS_OPTION
    }




    companion object {
        /**
         * Maps each stored notation type to its label resource. Type 3 gets an empty string
         * because notation is hidden.
         */
        private val notationTypeNames = mapOf(
            1 to R.string.board_notation_type_numerical,
            2 to R.string.board_notation_type_alphanumerical,
            3 to R.string.empty
        )

        /**
         * The order here defines the cycling order in changeNotationType, where the last entry is
         * skipped.
         */
        private val notationTypeValues = listOf(1, 2, 3)
    }
}
