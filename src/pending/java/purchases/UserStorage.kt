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
 * Coroutines started here run in the injected app scope, and defaultDispatcher comes from the
 * delegated DispatcherProvider.
 */
class UserStorage(
    appContext: Context,
    appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider
) : CoroutineScope by appScope, DispatcherProvider by dispatcherProvider {
    private val context = appContext
    private val moshi: Moshi = Moshi.Builder().build()
    /**
     * This flow has no replay or buffer, so an emission made while no one is collecting is
     * dropped. Late subscribers should read the stored value rather than wait on the flow.
     */
    private val mutableRules = MutableSharedFlow<Rules>()
    private val rules = mutableRules.asSharedFlow()
    private val mutableShopContent = MutableSharedFlow<ShopCurrentContent>()
    private val shopContent = mutableShopContent.asSharedFlow()
    private var ready: Boolean = true
    /**
     * Only a blank stored UUID is replaced. Once one is set, it stays the same across later
     * constructions.
     */
    init {
        Preferences.loadSettings(appContext)
        val uuid = Preferences.getUUID(appContext)
        if (uuid.isBlank()) {
            Preferences.setUUID(appContext, UUID.randomUUID().toString())
        }
    }

    private val saveAdapter = moshi.adapter(GameSave::class.java)
    fun saveGame(save: GameSave?) {
        Preferences.setGameSave(context, saveAdapter.toJson(save))
    }

    fun clearGameSave() {
        Preferences.setGameSave(context, "")
    }

    fun loadGame(): GameSave? {
        val json = Preferences.getGameSave(context)
        // A blank string means no save, which is what clearGameSave writes. Anything else goes to
        // the parser.
        return if (json.isBlank()) null else saveAdapter.fromJson(json)
    }

    val hasPlayedGames: Boolean
        get() = Preferences.gameCounter > 0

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
     * Every read of launchCount calls Preferences.incrementGameCounter, so reading it has a side
     * effect. Read it once per event and keep the result instead of reading it again.
     */
    val launchCount: Int
        get() = Preferences.incrementGameCounter(context)

    /**
     * As with launchCount, each read calls incrementMasterGameCounter rather than a plain getter.
     */
    val playCount: Int
        get() = Preferences.incrementMasterGameCounter(context)

    var humanPlayerColor: String
        get() = Preferences.getHumanPlayerColor(context)
        set(playerColor) {
            Preferences.setHumanPlayerColor(context, playerColor)
        }

    fun hasAcceptedTerms(): Boolean {
        return Preferences.hasAcceptedTerms(context)
    }

    val rulesState: SharedFlow<Rules>
        get() = rules

    /**
     * Rules are always persisted. A flow emission happens only when emit is true, and it runs
     * asynchronously on defaultDispatcher, so collectors may see it after this returns.
     */
    fun updateRules(rules: Rules, emit: Boolean = false) {
        Preferences.setRules(context, rules)
        if (emit) {
            launch(defaultDispatcher) {
                mutableRules.emit(rules)
            }
        }
    }

    /**
     * Unlike updateRules, this always persists the value and then emits it asynchronously on
     * defaultDispatcher.
     */
    fun saveShopContent(value: ShopCurrentContent) {
        Preferences.setCurrentShopContent(context, shopCurrentContentAdapter.toJson(value))
        launch(defaultDispatcher) {
            mutableShopContent.emit(value)
        }
    }

    val shopContentValue: ShopCurrentContent
        get() {
            val json = Preferences.getCurrentShopContent(context)
            // Only an exactly empty string, or JSON that parses to null, falls back to
            // defaultShopContent. A whitespace-only value still goes to the parser.
            return if (json.isEmpty()) defaultShopContent else shopCurrentContentAdapter.fromJson(json)
                ?: defaultShopContent
        }

    val shopContentState: SharedFlow<ShopCurrentContent>
        get() = shopContent

    private val shopCurrentContentAdapter: JsonAdapter<ShopCurrentContent> by lazy {
        moshi.adapter(ShopCurrentContent::class.java)
    }

    var onlineRulesType: String
        get() = Preferences.getOnlineRulesType(context)
        set(rulesType) {
            Preferences.setOnlineRulesType(context, rulesType)
        }

    var nortaVexDailyRewardJson: String
        get() = Preferences.loadNortaVexDailyRewardJson(context, "")
        set(value) {
            Preferences.setNortaVexDailyRewardJson(context, value)
        }

    fun clearNortaVexDailyRewardJson() {
        nortaVexDailyRewardJson = ""
    }

    var nortaVexProgressJson: String
        get() = Preferences.loadNortaVexProgressJson(context, "")
        set(value) {
            Preferences.setNortaVexProgressJson(context, value)
        }

    var activeLimitedRewardsJson: String
        get() = Preferences.loadActiveLimitedRewardsJson(context, "")
        set(value) {
            Preferences.setActiveLimitedRewardsJson(context, value)
        }

    var gameLevelsStateJson: String
        get() = Preferences.getGameLevelsStateJson(context)
        set(value) {
            Preferences.setGameLevelsStateJson(context, value)
        }

    val isDailyRewardClaimed: Boolean
        get() = Preferences.isDailyRewardClaimed(context)

    val hasPlayedBefore: Boolean
        get() = Preferences.hasPlayedBefore(context, false)

    val selderixAuthToken: String
        get() = Preferences.getSelderixAuthToken(context, "")

    /**
     * javaObjectType gives the boxed Double and Integer classes, which generic type arguments
     * need. Map keys are written as JSON strings and read back as Double.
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

    fun getDailyStreak(): Int {
        return Preferences.getCurrentOnlineWinCounter(context)
    }

    var boardSize: String
        get() = Preferences.getBoardSize(context)
        set(boardSize) {
            Preferences.setBoardSize(context, boardSize)
        }

    fun saveDoubleIntMap(value: Map<Double, Int>) {
        Preferences.setAdRevenueThresholds(context, doubleIntMapAdapter.toJson(value))
    }

    fun getDoubleIntMap(): Map<Double, Int> {
        val json = Preferences.getAdRevenueThresholds(context)
        // Absent or null-parsing data yields an empty map, never null.
        return if (json.isEmpty()) emptyMap() else doubleIntMapAdapter.fromJson(json) ?: emptyMap()
    }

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
        // firstGameEnabled.
        return RemoteConfigManager.settings.firstGameEnabled && Preferences.gameCounter == 0
    }

    fun shouldShowAds(): Boolean {
        // Requires the remote costUndo flag, at least one counted game, and the daily reward not
        // yet claimed.
        return RemoteConfigManager.settings.costUndo && Preferences.gameCounter >= 1 && !isDailyRewardClaimed
    }

    fun getLevelScore(value: Int): Int {
        return Preferences.getBoardNotationType(context, value)
    }

    fun isOfflineMode(): Boolean {
        return Preferences.isOfflineMode(context)
    }

    fun getScore(): Int {
        return Preferences.loadScore(context, 0)
    }

    val uuid: String
        get() = Preferences.getUUID(context)

    val humanPlayerColor2: String
        get() = Preferences.getHumanPlayerColor(context)

    /**
     * This is a read-modify-write of the whole stored list. Duplicates are not filtered, and the
     * full list is re-serialized on every add.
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
     * The flag takes the given value, while the hint and undo counts always go to zero whatever
     * value is passed.
     */
    fun resetProgress(value: Boolean) {
        Preferences.setGoldMigrated(context, value)
        Preferences.setHintCount(context, 0)
        Preferences.setUndoCount(context, 0)
    }

    // The consent status is stored as 5 when granted and 4 when denied
    fun setAdsConsent(value: Boolean) {
        // The boolean and the integer status are written together, so both keys stay in step.
        Preferences.setAdsConsent(context, value)
        Preferences.saveInt(context, "consent_status", if (value) 5 else 4)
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
        return Preferences.isSoundOn(context, false)
    }

    fun setSoundOn(value: Boolean) {
        Preferences.setSoundOn(context, value)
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
        Preferences.incrementAdLastGameCounter(context)
    }

    /**
     * While unset, this reads as the current time, so the fallback value changes on every read.
     */
    var surpriseResetMs: Long
        get() = Preferences.getSurpriseResetMs(context, System.currentTimeMillis())
        set(value) {
            Preferences.setSurpriseResetMs(context, value)
        }

    /**
     * Same fallback as surpriseResetMs: an unset value reads as the time of the call.
     */
    var lastOfferTime: Long
        get() = Preferences.loadNortaVexResetTimeMs(context, System.currentTimeMillis())
        set(value) {
            Preferences.setNortaVexResetTimeMs(context, value)
        }

    val lastLevel: Int
        get() = Preferences.loadLastLevel(context)

    fun setLastLevel(value: Int) {
        Preferences.setLastLevel(context, value)
    }

    /**
     * Held only in memory and never persisted. It starts true for every new instance.
     */
    var isReady: Boolean
        get() {
            return ready
        }
        set(value) {
            ready = value
        }

    /**
     * opponentType is used directly as the preference key, so each opponent type has its own
     * stored string.
     */
    fun loadStatistics(opponentType: String, defaultStatistics: String): String {
        return Preferences.loadPrefs(context, opponentType, defaultStatistics)
    }

    fun saveStatistics(opponentType: String, statistics: String) {
        Preferences.savePrefs(context, opponentType, statistics)
    }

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
            val json = Preferences.getCollectedAvatarIds(context)
            // Empty JSON, or JSON that parses to null, gives an empty list.
            return if (json.isEmpty()) emptyList() else intListAdapter.fromJson(json)
                ?: emptyList()
        }

    private fun saveIntList(value: List<Int>) {
        Preferences.setCollectedAvatarIds(context, intListAdapter.toJson(value))
    }

    var sessionStartTime: Long
        get() = Preferences.getNextEnergyRefillTime(context, 0L)
        set(value) {
            Preferences.setNextEnergyRefillTime(context, value)
        }

    companion object {
        /**
         * This is the fallback when no shop content is stored: version 0 with no content.
         */
        private val defaultShopContent = ShopCurrentContent(
            currentVersion = 0,
            content = emptyList()
        )
    }

}
