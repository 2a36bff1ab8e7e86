/*
 * Keeps the player's settings, progress and flags in persistent storage by sending every read and
 * write through Preferences with the application context. Nothing is cached in memory except the
 * ready flag. Structured values are turned into JSON with Moshi adapters before they are stored
 * and parsed back on read. When the stored text is empty, a read falls back to null, an empty
 * collection or a default object. Changes to rules and shop content can also be pushed to
 * SharedFlow observers, and construction loads settings and makes sure a UUID is stored before any
 * accessor runs.
 */
package purchases

import android.content.Context
import app.analytics.Preferences
import app.analytics.RemoteConfigManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import pl.garmerex.velreza.save.GameSave
import pl.garmerex.velreza.ui.shop.ShopCurrentContent
import rules.Rules
import java.util.UUID

/**
 * Delegating to appScope and dispatcherProvider lets the bare launch calls below run in the
 * app-wide scope and lets them name defaultDispatcher directly. Those coroutines therefore outlive
 * any single screen.
 */
class UserStorage(
    appContext: Context,
    appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider
) : CoroutineScope by appScope, DispatcherProvider by dispatcherProvider {
    private val context = appContext
    private val moshi: Moshi = Moshi.Builder().build()
    /**
     * This flow is built with no replay and no buffer. A collector that starts after an emission
     * never sees that value, and an emission made with no collector present is dropped.
     */
    private val mutableRules = MutableSharedFlow<Rules>()
    private val rules = mutableRules.asSharedFlow()
    private val mutableShopContent = MutableSharedFlow<ShopCurrentContent>()
    private val shopContent = mutableShopContent.asSharedFlow()
    /**
     * Held only in memory and not persisted, so it returns to true whenever a new instance is
     * built.
     */
    private var ready: Boolean = true
    /**
     * Kotlin runs this block in declaration order, after the fields above and before saveAdapter
     * and the accessors below are initialised. It uses appContext directly for that reason.
     */
    init {
        Preferences.loadSettings(appContext)
        val uuid = Preferences.getUuid(appContext)
        // isBlank also treats a whitespace-only id as missing. A fresh random UUID is written only
        // in that case, so an existing id survives every later construction.
        if (uuid.isBlank()) {
            Preferences.setUuid(appContext, UUID.randomUUID().toString())
        }
    }

    private val saveAdapter = moshi.adapter(GameSave::class.java)
    /**
     * The save is serialised in full on every call and replaces whatever JSON was stored before.
     */
    fun saveGame(save: GameSave?) {
        Preferences.setGameSave(context, saveAdapter.toJson(save))
    }

    fun clearGameSave() {
        // Writes the empty string, which loadGame treats as having no save and turns into null.
        Preferences.setGameSave(context, "")
    }

    fun loadGame(): GameSave? {
        val json = Preferences.getGameSave(context)
        // Blank text short-circuits to null without calling Moshi. Any other text goes to
        // fromJson, and malformed JSON makes the parser throw out of this method.
        return if (json.isBlank()) null else saveAdapter.fromJson(json)
    }

    fun hasPlayedGames(): Boolean = Preferences.gameCounter > 0

    var coins: Int
        get() = Preferences.getCoins(context)
        set(value) {
            Preferences.setCoins(context, value)
        }

    var energy: Int
        get() = Preferences.getEnergy(context)
        set(value) {
            Preferences.setEnergy(context, value)
        }

    fun getRetryCount(): Int {
        return Preferences.loadRetryCount(context)
    }

    fun setRetryCount(value: Int) {
        Preferences.setRetryCount(context, value)
    }

    fun setWinStreak(value: Int) {
        Preferences.setWinStreak(context, value)
    }

    val isSessionEnded: Boolean
        get() = Preferences.isSessionEnded(context)

    fun setSessionEnded(value: Boolean) {
        Preferences.setSessionEnded(context, value)
    }

    fun setPlayerName(value: String?) {
        Preferences.setPlayerName(context, value)
    }

    /**
     * Each read calls incrementGameCounter and returns its result, so reading this property also
     * changes stored state. Two reads give two increments.
     */
    val launchCount: Int
        get() = Preferences.incrementGameCounter(context)

    /**
     * Like launchCount, every access goes through incrementMasterGameCounter rather than a plain
     * read.
     */
    val playCount: Int
        get() = Preferences.incrementMasterGameCounter(context)

    var humanPlayerColor: String
        get() = Preferences.getPlayerType(context)
        set(playerColor) {
            Preferences.setPlayerType(context, playerColor)
        }

    fun hasAcceptedTerms(): Boolean {
        return Preferences.hasAcceptedTerms(context)
    }

    val rulesState: SharedFlow<Rules>
        get() = rules

    /**
     * The rules are written to storage synchronously before anything is emitted. With emit left
     * false, rulesState collectors are not told about the change. With emit true, the emission
     * runs later in a coroutine, so the caller returns before collectors receive it.
     */
    fun updateRules(rules: Rules, emit: Boolean = false) {
        Preferences.saveGameRules(context, rules)
        if (emit) {
            launch(defaultDispatcher) {
                mutableRules.emit(rules)
            }
        }
    }

    fun saveShopContent(value: ShopCurrentContent) {
        // Unlike updateRules, this always emits, after the JSON has been stored.
        Preferences.setCurrentShopContentVersion(context, shopCurrentContentAdapter.toJson(value))
        launch(defaultDispatcher) {
            mutableShopContent.emit(value)
        }
    }

    val shopContentValue: ShopCurrentContent
        get() {
            val json = Preferences.getCurrentShopContentVersion(context)
            // Only the exact empty string skips parsing. Any other content is parsed, and a null
            // result from Moshi also falls back to defaultShopContent. For example, nothing stored
            // yields version 0 with no seen tab indexes.
            return if (json.isEmpty()) defaultShopContent else shopCurrentContentAdapter.fromJson(json)
                ?: defaultShopContent
        }

    val shopContentState: SharedFlow<ShopCurrentContent>
        get() = shopContent

    /**
     * Being lazy, the adapter can be declared after the code that uses it. It is built on the
     * first save or read of shop content, and Kotlin's default lazy mode synchronises that first
     * build.
     */
    private val shopCurrentContentAdapter: JsonAdapter<ShopCurrentContent> by lazy {
        moshi.adapter(ShopCurrentContent::class.java)
    }

    var onlineRulesType: String
        get() = Preferences.getOnlineRulesType(context)
        set(rulesType) {
            Preferences.setOnlineRulesType(context, rulesType)
        }

    var nortaVexDailyRewardJson: String
        get() = Preferences.getNortaVexDailyReward(context, "")
        set(value) {
            Preferences.setNortaVexDailyReward(context, value)
        }

    fun clearNortaVexDailyRewardJson() {
        // Goes through the property setter, so the stored reward JSON becomes the empty string,
        // the same text the getter passes as its fallback.
        nortaVexDailyRewardJson = ""
    }

    var nortaVexProgressJson: String
        get() = Preferences.getNortaVexProgress(context, "")
        set(value) {
            Preferences.setNortaVexProgress(context, value)
        }

    var activeLimitedRewardsJson: String
        get() = Preferences.getActiveLimitedRewards(context, "")
        set(value) {
            Preferences.setActiveLimitedRewards(context, value)
        }

    var gameLevelsStateJson: String
        get() = Preferences.getGameLevels(context)
        set(value) {
            Preferences.setGameLevels(context, value)
        }

    val isDailyRewardClaimed: Boolean
        get() = Preferences.isDailyRewardClaimed(context)

    val hasPlayedBefore: Boolean
        get() = Preferences.hasPlayedBefore(context, false)

    var selderixAuthToken: String
        get() = Preferences.getSelderixAuthToken(context, "")
        set(value) {
            Preferences.setSelderixAuthToken(context, value)
        }

    /**
     * Set when the server refuses the auth token (401), so the next ID token is fetched fresh;
     * cleared once a request has been signed.
     */
    var isAuthTokenRefreshNeeded: Boolean
        get() = Preferences.isAuthTokenRefreshNeeded(context, false)
        set(value) {
            Preferences.setAuthTokenRefreshNeeded(context, value)
        }

    /**
     * JSON object names are strings, so each Double key is written as text and parsed back into a
     * Double on read. For example, a map of 0.5 to 2 is stored as {"0.5":2}.
     */
    private val doubleIntMapAdapter: JsonAdapter<Map<Double, Int>> by lazy {
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType
            )
        )
    }

    val isReviewed: Boolean
        get() = Preferences.isReviewed(context)

    fun setReviewed(value: Boolean) {
        Preferences.setReviewed(context, value)
    }

    /**
     * The best run of online wins; levelIndex is the current run.
     */
    var dailyStreak: Int
        get() = Preferences.getBestOnlineWinCounter(context, 0)
        set(value) {
            // Writes the stored best online win counter. levelIndex below holds the matching
            // current counter.
            Preferences.setBestOnlineWinCounter(context, value)
        }

    var levelIndex: Int
        get() = Preferences.getCurrentOnlineWinCounter(context, 0)
        set(value) {
            Preferences.setCurrentOnlineWinCounter(context, value)
        }

    var boardSize: String
        get() = Preferences.getBoardSize(context)
        set(boardSize) {
            Preferences.setBoardSize(context, boardSize)
        }

    fun saveDoubleIntMap(value: Map<Double, Int>) {
        // The whole map is serialised and replaces the previous thresholds.
        Preferences.setAdRevenueThresholds(context, doubleIntMapAdapter.toJson(value))
    }

    fun getDoubleIntMap(): Map<Double, Int> {
        val json = Preferences.getAdRevenueThresholds(context)
        // An empty stored string, or a null parse result, both give an empty map, so callers never
        // receive null.
        return if (json.isEmpty()) emptyMap() else doubleIntMapAdapter.fromJson(json) ?: emptyMap()
    }

    /**
     * Stored as a raw string with no validation here.
     */
    fun setQueenMovesType(queenMovesType: String) {
        Preferences.setQueenMovesType(context, queenMovesType)
    }

    fun getRulesVersion(): Int {
        return Preferences.loadRulesVersion(context, 0)
    }

    fun setRulesVersion(value: Int) {
        Preferences.setRulesVersion(context, value)
    }

    fun getPoints(): Int {
        return Preferences.loadPoints(context)
    }

    fun setPoints(value: Int) {
        Preferences.setPoints(context, value)
    }

    val winCount: Int
        get() = Preferences.loadWinCount(context)
    val lossCount: Int
        get() = Preferences.loadLossCount(context)

    fun isFirstGameEnabled(): Boolean {
        // True only before any game is counted (gameCounter == 0) and when remote config enables
        // the CPU tutorial.
        return RemoteConfigManager.isCpuTutorialEnabled && Preferences.gameCounter == 0
    }

    fun shouldShowAds(): Boolean {
        // Requires the remote daily reward tutorial flag, at least one counted game, and the daily
        // reward not yet claimed.
        return RemoteConfigManager.isDailyRewardTutorialEnabled && Preferences.gameCounter >= 1 && !isDailyRewardClaimed
    }

    fun getLevelScore(value: Int): Int {
        return Preferences.getBoardNotationType(context, value)
    }

    fun setLevelScore(value: Int) {
        Preferences.setBoardNotationType(context, value)
    }

    fun piecesStyle(): Int {
        return Preferences.getPiecesPicker(context)
    }

    fun setPiecesStyle(value: Int) {
        Preferences.setPiecesPicker(context, value)
    }

    fun isOfflineMode(): Boolean {
        return Preferences.isOfflineMode(context)
    }

    fun getScore(): Int {
        return Preferences.loadScore(context, 0)
    }

    /**
     * The constructor has already stored a non-blank value if none existed.
     */
    val uuid: String
        get() = Preferences.getUuid(context)

    /**
     * Reads the same stored player type as the humanPlayerColor getter but offers no setter.
     */
    val humanPlayerColor2: String
        get() = Preferences.getPlayerType(context)

    /**
     * Works as read, append, write back. The whole list is parsed, the value is added at the end
     * and the full list is stored again, and duplicates are kept. For example, [3, 7] plus 7
     * becomes [3, 7, 7].
     */
    fun addToIntList(value: Int) {
        val list = intList.toMutableList()
        list.add(value)
        saveIntList(list)
    }

    val isSurpriseShown: Boolean
        get() = Preferences.isSurpriseShown(context)
    val isRemoveAdsBought: Boolean
        get() = Preferences.isRemoveAdsBought(context)

    fun setRemoveAdsBought(value: Boolean) {
        Preferences.setRemoveAdsBought(context, value)
    }

    /**
     * Touches exactly three values: resetTreasures goes to the gold-migrated flag, and the hint
     * and undo counts become 0. Nothing else is cleared.
     */
    fun resetProgress(resetTreasures: Boolean) {
        Preferences.setGoldMigrated(context, resetTreasures)
        Preferences.setHintCount(context, 0)
        Preferences.setUndoCount(context, 0)
    }

    // The consent status is stored as 5 when granted and 4 when denied
    fun setAdsConsent(value: Boolean) {
        // The boolean and the integer are stored by two separate calls, in this order.
        Preferences.setAdsConsent(context, value)
        Preferences.putInt(context, "consent_status", if (value) 5 else 4)
    }

    fun isRated(): Boolean {
        return Preferences.isRated(context)
    }

    fun setRatedLater(value: Boolean) {
        Preferences.setRatedLater(context, value)
    }

    fun hasSeenRating(): Boolean {
        return Preferences.hasSeenRating(context)
    }

    fun setHasSeenRating(value: Boolean) {
        Preferences.setHasSeenRating(context, value)
    }

    val isUnlocked: Boolean
        get() = Preferences.isUnlocked(context)

    fun setUnlocked(value: Boolean) {
        Preferences.setUnlocked(context, value)
    }

    val isPurchased: Boolean
        get() = Preferences.isPurchased(context)

    fun isSoundOn(): Boolean {
        return Preferences.isSoundEnabled(context)
    }

    fun setSoundOn(value: Boolean) {
        Preferences.setSoundEnabled(context, value)
    }

    val isMuted: Boolean
        get() = Preferences.isMuted(context)

    fun setRatingPrompted(value: Boolean) {
        Preferences.setRatingPrompted(context, value)
    }

    fun isRatingPrompted(): Boolean {
        return Preferences.isRatingPrompted(context)
    }

    fun isInviteSent(): Boolean {
        return Preferences.isInviteSent(context)
    }

    fun setInviteSent(value: Boolean) {
        Preferences.setInviteSent(context, value)
    }

    fun setPromptedForNotifications(value: Boolean) {
        Preferences.setPromptedForNotifications(context, value)
    }

    fun setHasLocalProgress(value: Boolean) {
        Preferences.setHasLocalProgress(context, value)
    }

    fun setMusicOn(value: Boolean) {
        Preferences.setMusicOn(context, value)
    }

    fun setHighlightsEnabled(value: Boolean) {
        Preferences.setHighlightsEnabled(context, value)
    }

    fun setOnboardingDone(value: Boolean) {
        Preferences.setOnboardingDone(context, value)
    }

    fun setDarkModeOn(value: Boolean) {
        Preferences.setDarkModeOn(context, value)
    }

    var messagingToken: String
        get() = Preferences.getMessagingToken(context)
        set(value) {
            Preferences.setMessagingToken(context, value)
        }

    val winStreakCount: Int
        get() = Preferences.getWinStreakCount(context)

    fun setWinStreakCount(value: Int) {
        Preferences.setWinStreakCount(context, value)
    }

    fun resetTutorial() {
        // Its only effect is to increment the ad last-game counter.
        Preferences.incrementAdLastGameCounter(context)
    }

    var surpriseResetMs: Long
        get() = Preferences.getSurpriseResetMs(context, System.currentTimeMillis())
        set(value) {
            Preferences.setSurpriseResetMs(context, value)
        }

    var lastOfferTime: Long
        get() = Preferences.getNortaVexResetTimeMs(context, System.currentTimeMillis())
        set(value) {
            Preferences.setNortaVexResetTimeMs(context, value)
        }

    val lastLevel: Int
        get() = Preferences.getBoardPicker(context)

    fun setLastLevel(value: Int) {
        Preferences.setBoardPicker(context, value)
    }

    var isReady: Boolean
        get() {
            // Backed by the in-memory ready field, so unlike the other accessors it does not touch
            // storage.
            return ready
        }
        set(value) {
            ready = value
        }

    fun loadStatistics(opponentType: String, defaultStatistics: String): String {
        // opponentType is used as the storage key itself, so each opponent type keeps its own
        // statistics string. defaultStatistics is handed to getStringPref along with the key.
        return Preferences.getStringPref(context, opponentType, defaultStatistics)
    }

    fun saveStatistics(opponentType: String, statistics: String) {
        // Stores the statistics string under the opponentType key exactly as given, with no JSON
        // conversion.
        Preferences.putString(context, opponentType, statistics)
    }

    /**
     * Moshi needs the boxed Integer type as the element type of a parameterised List, which is why
     * javaObjectType is used.
     */
    private val intListAdapter: JsonAdapter<List<Int>> by lazy {
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            )
        )
    }

    val intList: List<Int>
        get() {
            // The list is stored under the collected avatar ids entry. Each read parses it again
            // and returns a new list, so changing a returned list does not change storage.
            val json = Preferences.getCollectedAvatarIds(context)
            return if (json.isEmpty()) emptyList() else intListAdapter.fromJson(json)
                ?: emptyList()
        }

    /**
     * Private, so writes to the list go only through addToIntList.
     */
    private fun saveIntList(value: List<Int>) {
        Preferences.setCollectedAvatarIds(context, intListAdapter.toJson(value))
    }

    var sessionStartTime: Long
        get() = Preferences.getNextEnergyRefillTime(context, 0L)
        set(value) {
            Preferences.setNextEnergyRefillTime(context, value)
        }

    fun hasRulesType(): Boolean {
        return Preferences.hasRulesType(context)
    }

    fun setCaptureType(captureType: String) {
        Preferences.setCaptureType(context, captureType)
    }

    fun setCaptureBackward(value: Boolean) {
        Preferences.setCaptureBackward(context, value)
    }

    fun setQueenCapturePriority(value: Boolean) {
        Preferences.setQueenCapturePriority(context, value)
    }

    fun isHelpEnabled(): Boolean {
        return Preferences.isHelpEnabled(context)
    }

    fun setHelpEnabled(value: Boolean) {
        Preferences.setHelpEnabled(context, value)
    }

    fun isLastMoveVisible(): Boolean {
        return Preferences.isLastMoveVisible(context)
    }

    fun setLastMoveVisible(value: Boolean) {
        Preferences.setLastMoveVisible(context, value)
    }

    fun hasAdsConsent(): Boolean {
        return Preferences.hasAdsConsent(context)
    }

    fun setAdShowAfterGameOver(value: Boolean) {
        Preferences.setAdShowAfterGameOver(context, value)
    }

    /**
     * Whether the default levels have been written to the levels database.
     */
    fun isGameLevelsDbMigrated(): Boolean {
        return Preferences.isGameLevelsDbMigrated(context)
    }

    fun setGameLevelsDbMigrated(value: Boolean) {
        Preferences.setGameLevelsDbMigrated(context, value)
    }

    fun isGrandmasterLevelFixed(): Boolean {
        return Preferences.isGrandmasterLevelDbFixed(context, false)
    }

    fun setGrandmasterLevelFixed(value: Boolean) {
        Preferences.setGrandmasterLevelDbFix(context, value)
    }

    /**
     * Whether the black-box rows of this user have been written.
     */
    fun isBlackBoxEnabled(): Boolean {
        return Preferences.isBlackBoxEnabled(context)
    }

    fun setBlackBoxEnabled(value: Boolean) {
        Preferences.setBlackBoxEnabled(context, value)
    }

    /**
     * True for users of the earlier version, which kept undo and hint counts here.
     */
    fun hasUndoAndHintCounters(): Boolean {
        return Preferences.hasUndoAndHintCounters(context)
    }

    fun isGoldMigrated(): Boolean {
        return Preferences.isGoldMigrated(context)
    }

    fun setGoldMigrated(value: Boolean) {
        Preferences.setGoldMigrated(context, value)
    }

    fun isTotalCollectedGoldMigrated(): Boolean {
        return Preferences.isTotalCollectedGoldMigrated(context)
    }

    fun setTotalCollectedGold(value: Boolean) {
        Preferences.setTotalCollectedGoldMigrated(context, value)
    }

    fun areHighlightsSent(): Boolean {
        return Preferences.isHighlightsOnServer(context)
    }

    fun setHighlightsSent(value: Boolean) {
        Preferences.setHighlightsOnServer(context, value)
    }

    var isMessagingTokenRegistered: Boolean
        get() = Preferences.isMessagingTokenRegistered(context)
        set(value) {
            Preferences.setMessagingTokenRegistered(context, value)
        }

    fun isDailyRewardTutorialPending(): Boolean {
        // Negates the completed flag, so this is true until setDailyRewardTutorialShown stores
        // true.
        return !Preferences.isDailyRewardTutorialCompleted(context)
    }

    fun setDailyRewardTutorialShown(value: Boolean) {
        Preferences.setDailyRewardTutorialCompleted(context, value)
    }

    /**
     * The number of the last rating-prompt mission reached.
     */
    var levelCount: Int
        get() = Preferences.getRatingPromptMission(context)
        set(value) {
            Preferences.setRatingPromptMission(context, value)
        }

    fun isOnlineInfoSeen(): Boolean {
        return Preferences.isOnlineInfoSeen(context)
    }

    fun setOnlineInfoSeen(value: Boolean) {
        Preferences.setOnlineInfoSeen(context, value)
    }

    fun increaseOnlineGamesCount() {
        // Read, add one, write back. For example, a stored count of 4 becomes 5. The two
        // Preferences calls are separate steps.
        Preferences.setOnlineGamesCount(context, Preferences.getOnlineGamesCount(context) + 1)
    }

    /**
     * Undos and hints used before the black box counted them.
     */
    val totalUndosUsed: Int
        get() = Preferences.getTotalUndosUsed(context)
    val totalHintsUsed: Int
        get() = Preferences.getTotalHintsUsed(context)

    companion object {
        // A shared fallback returned by shopContentValue whenever nothing usable is stored. It is
        // never written to storage by this class.
        private val defaultShopContent = ShopCurrentContent(
            version = 0,
            seenTabIndexes = emptyList()
        )
    }

}
