package app.analytics

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import java.util.Locale
import pl.garmerex.velreza.GameOutcome

/**
 * Wraps a single FirebaseAnalytics instance. Every public method maps one app action to one or
 * more event names and sends them. Most event names are fixed constants from the private
 * companion. Others are built from a template plus a counter, an id, or a short opponent key.
 */
class GameEventLogger(context: Context) {
    /**
     * FirebaseAnalytics.getInstance takes a Context, and only this call uses the constructor's
     * context. The instance it returns is the only sink for every event this class logs.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logTutorialDailyStep1() {
        logEvent(EVENT_TUTORIAL_DAILY_STEP_1)
    }

    fun logTutorialDailyStep2() {
        logEvent(EVENT_TUTORIAL_DAILY_STEP_2)
    }

    fun logFirstCpuStep1() {
        logEvent(EVENT_TUTORIAL_FIRST_CPU_GAME_STEP_1)
    }

    fun logFirstCpuStep2() {
        logEvent(EVENT_TUTORIAL_FIRST_CPU_GAME_STEP_2)
    }

    fun logRewardedLoad() {
        logEvent(EVENT_REWARDED_LOAD)
    }

    fun logRewardedLoaded() {
        logEvent(EVENT_REWARDED_LOADED)
    }

    /**
     * The caller's string goes into the "context" parameter of ad_rv_reward. This parameter is not
     * the Android Context held by the class.
     */
    fun logRewardedReward(context: String) {
        logEvent(EVENT_REWARDED_REWARD) {
            param(PARAM_CONTEXT, context)
        }
    }

    fun logRewardedStart() {
        logEvent(EVENT_REWARDED_START)
    }

    /**
     * The count becomes part of the event name rather than a parameter, so each value is a
     * separate event. For example, 3 gives ad_rv_3. Locale.ENGLISH keeps %d in ASCII digits
     * whatever the device locale is.
     */
    fun logRewardedCount(value: Int) {
        logEvent(String.format(Locale.ENGLISH, EVENT_REWARDED_REWARD_COUNT, value))
    }

    fun logInterstitialLoad() {
        logEvent(EVENT_INTERSTITIAL_LOAD)
    }

    fun logInterstitialLoaded() {
        logEvent(EVENT_INTERSTITIAL_LOADED)
    }

    fun logInterstitialWelcomeLoad() {
        logEvent(EVENT_INTERSTITIAL_WELCOME_LOAD)
    }

    fun logInterstitialWelcomeLoaded() {
        logEvent(EVENT_INTERSTITIAL_WELCOME_LOADED)
    }

    fun logInterstitialWelcomeShow() {
        logEvent(EVENT_INTERSTITIAL_WELCOME_SHOW)
    }

    fun logInterstitialShow() {
        logEvent(EVENT_INTERSTITIAL_SHOW)
    }

    fun logSurpriseRewarded() {
        logEvent(EVENT_SURPRISE_REWARDED)
    }

    fun logSurpriseRewardStart() {
        logEvent(EVENT_SURPRISE_REWARD_START)
    }

    fun logSurpriseReady() {
        logEvent(EVENT_SURPRISE_READY)
    }

    fun logDailyRewardEnter() {
        logEvent(EVENT_NOTIFICATION_DAILY_REWARD_ENTER)
    }

    fun logSurpriseEnter() {
        logEvent(EVENT_NOTIFICATION_SURPRISE_ENTER)
    }

    fun logFullEnergyEnter() {
        logEvent(EVENT_NOTIFICATION_FULL_ENERGY_ENTER)
    }

    fun logDailyRewardShow() {
        logEvent(EVENT_NOTIFICATION_DAILY_REWARD_SHOW)
    }

    fun logSurpriseShow() {
        logEvent(EVENT_NOTIFICATION_SURPRISE_SHOW)
    }

    fun logFullEnergyShow() {
        logEvent(EVENT_NOTIFICATION_FULL_ENERGY_SHOW)
    }

    /**
     * Always logs game_start_master. A second, numbered event follows only when isMilestone
     * accepts the counter. For example, 15 adds game_start_master_15, while 30 or 7 add nothing
     * more.
     */
    fun logGameStartMaster(counter: Int) {
        logEvent(EVENT_GAME_START_MASTER)
        if (isMilestone(counter)) {
            logMasterGameStart(counter)
        }
    }

    /**
     * The plain game_start event is sent on every call. The numbered event is sent only for the
     * listed counters. For example, 10 logs game_start and game_start_10, but 7 logs only
     * game_start.
     */
    fun logGameStart(counter: Int) {
        logEvent(EVENT_GAME_START)
        // The milestone set is rebuilt on each call. Adding a value here is enough to start
        // emitting its game_start_N event.
        val counters = setOf(1, 2, 3, 4, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200)
        if (counter !in counters) return
        logEvent(String.format(Locale.ENGLISH, EVENT_GAME_START_COUNT, counter))
    }

    /**
     * Uses the short opponent key, not the raw type. For example, computer_hard becomes
     * game_start_hard. An unknown type maps to an empty key and yields game_start_.
     */
    fun logGameStartByOpponent(opponentType: String) {
        val opponent = opponentKey(opponentType)
        logEvent(String.format(Locale.ENGLISH, EVENT_GAME_START_OPPONENT, opponent))
    }

    /**
     * Order of events: game_end carries the raw type as its opponent parameter, then
     * game_end_<key> follows, and only on HUMAN_WIN are game_win and game_win_<key> added. For
     * example, a human win against computer_expert sends game_end, game_end_expert, game_win and
     * game_win_expert.
     */
    fun logGameEnd(opponentType: String, gameState: GameOutcome) {
        logEvent(EVENT_GAME_END) {
            param(PARAM_OPPONENT, opponentType)
        }
        logGameEndByOpponent(opponentType)

        if (gameState == GameOutcome.HUMAN_WIN) {
            logWinEvent(opponentType)
        }
    }

    fun logGameEndPopupShow() {
        logEvent(EVENT_GAME_END_POPUP_SHOW)
    }

    fun logGameEndPopupClose() {
        logEvent(EVENT_GAME_END_POPUP_CLOSE)
    }

    fun logHintAction() {
        logEvent(EVENT_HINT_ACTION)
    }

    /**
     * Like the rewarded count, the counter is part of the name. For example, 2 gives
     * hint_action_2, so any counter value creates a distinct event name.
     */
    fun logHintActionCount(counter: Int) {
        logEvent(String.format(Locale.ENGLISH, EVENT_HINT_ACTION_COUNT, counter))
    }

    fun logUndoAction() {
        logEvent(EVENT_UNDO_ACTION)
    }

    fun logUndoActionCount(counter: Int) {
        logEvent(String.format(Locale.ENGLISH, EVENT_UNDO_ACTION_COUNT, counter))
    }

    fun logNewGame() {
        logEvent(EVENT_NEW_GAME)
    }

    fun logStatisticsOpen() {
        logEvent(EVENT_STATISTICS_OPEN)
    }

    fun logStatisticsClear() {
        logEvent(EVENT_STATISTICS_CLEAR)
    }

    /**
     * The name is read from a mutable companion var at call time, so reassigning rateStartEvent
     * changes what this logs.
     */
    fun logRateAppStart() {
        logEvent(RateAppEvents.rateStartEvent)
    }

    fun logRateAppLike() {
        logEvent(RateAppEvents.rateLikeEvent)
    }

    fun logAvatarsDialogShow() {
        logEvent(EVENT_AVATARS_DIALOG_SHOW)
    }

    fun logAvatarShopOpen() {
        logEvent(EVENT_AVATARS_DIALOG_OPEN_SHOP)
    }

    /**
     * Kotlin's String.format fills %s with the id. For example, id "knight" gives
     * purchased_avatar_knight.
     */
    fun logPurchasedAvatar(id: String) {
        logEvent(EVENT_PURCHASED_AVATAR_ID.format(id))
    }

    fun logShopOpen() {
        logEvent(EVENT_SHOP_OPEN)
    }

    fun logDailyRewardClaim() {
        logEvent(EVENT_DAILY_REWARD_CLAIM)
    }

    fun logOnlineRestoreStart() {
        logEvent(EVENT_ONLINE_TREASURE_RESTORE_START)
    }

    fun logOnlineRestoreReward() {
        logEvent(EVENT_ONLINE_TREASURE_RESTORE_REWARD)
    }

    fun logOnlineGoldStart() {
        logEvent(EVENT_ONLINE_EXTRA_GOLD_START)
    }

    fun logOnlineRewardGold() {
        logEvent(EVENT_ONLINE_EXTRA_GOLD_REWARD)
    }

    fun logOnlineMenu() {
        logEvent(EVENT_MENU_GAME_ONLINE)
    }

    fun logNoTreasureShow() {
        logEvent(EVENT_NO_TREASURE_SHOW)
    }

    fun logRestoreLostTreasuresShow() {
        logEvent(EVENT_SHOW_RESTORE_LOST_TREASURES)
    }

    fun logSettingsShow() {
        logEvent(EVENT_SHOW_SETTINGS)
    }

    fun logCarShow() {
        logEvent(EVENT_CAR_SHOW)
    }

    /**
     * Sends two events. The first is the aggregate spend_virtual_currency with full item details.
     * The second is a per-currency <currency>_spend event that carries only the value. For
     * example, GoldCurrency, 50 and Hint("h1") give spend_virtual_currency{item_id=h1,
     * item_name=hint, item_category=gameplay, value=50, virtual_currency_name=gold} and
     * gold_spend{value=50}.
     */
    fun logSpendVirtualCurrency(currency: CurrencyType, value: Int, item: ItemType) {
        val vc = currency.value
        logEvent(EVENT_SPEND_VIRTUAL_CURRENCY) {
            param(PARAM_ITEM_ID, item.id)
            param(PARAM_ITEM_NAME, item.label)
            // The category is the GoldSource value attached to the ItemType subclass, not the
            // item's own label.
            param(PARAM_ITEM_CATEGORY, item.name.value)
            // The value is widened to Long so the bundle stores it as a long.
            param(PARAM_VALUE, value.toLong())
            param(PARAM_VIRTUAL_CURRENCY_NAME, vc)
        }

        // The event name depends on CurrencyType.value. A new currency therefore creates a new
        // <value>_spend event name without any other change.
        logEvent("${vc}_spend") {
            param(PARAM_VALUE, value.toLong())
        }
    }

    /**
     * Mirrors logSpendVirtualCurrency with the earn names. For example, EnergyCurrency and 5 give
     * earn_virtual_currency and energy_earn{value=5}.
     */
    fun logEarnVirtualCurrency(currency: CurrencyType, value: Int, item: ItemType) {
        val vc = currency.value
        logEvent(EVENT_EARN_VIRTUAL_CURRENCY) {
            param(PARAM_ITEM_ID, item.id)
            param(PARAM_ITEM_NAME, item.label)
            param(PARAM_ITEM_CATEGORY, item.name.value)
            param(PARAM_VALUE, value.toLong())
            param(PARAM_VIRTUAL_CURRENCY_NAME, vc)
        }

        logEvent("${vc}_earn") {
            param(PARAM_VALUE, value.toLong())
        }
    }

    /**
     * Appends the level directly to the prefix. For example, 3 gives elo_unlock_progress_3.
     */
    fun logElosProgress(currentLevel: Int) {
        logEvent("$EVENT_ELOS_PROGRESS$currentLevel")
    }


    /**
     * Only days 1 to 3 produce an event. Any other dayCount, including 0 or negative values, logs
     * nothing.
     */
    fun logRetention(dayCount: Int) {
        when (dayCount) {
            1 -> logEvent(EVENT_RETENTION_D1)
            2 -> logEvent(EVENT_RETENTION_D2)
            3 -> logEvent(EVENT_RETENTION_D3)
        }
    }

    fun logNortaVexShow() {
        logEvent(EVENT_EXTRA_OFFER_SHOW)
    }

    /**
     * The id is appended as is. For example, "x1" gives ad_rv_extra_offer_start_x1, and an empty
     * id leaves just the prefix.
     */
    fun logNortaVexStart(id: String) {
        logEvent("$EVENT_EXTRA_OFFER_START$id")
    }

    fun logNortaVexReward(id: String) {
        logEvent("$EVENT_EXTRA_OFFER_REWARDED$id")
    }

    fun logConsentShow() {
        logEvent(EVENT_CONSENT_SHOW)
    }


    fun logConsentAccepted() {
        logEvent(EVENT_CONSENT_ACCEPT)
    }

    fun logConsentNeeded() {
        logEvent(EVENT_CONSENT_NEEDED)
    }

    fun logConsentNotNeeded() {
        logEvent(EVENT_CONSENT_NOT_NEEDED)
    }

    fun logConsentChange() {
        logEvent(EVENT_CONSENT_CHANGE)
    }

    fun logAdsConfigException() {
        logEvent(EVENT_ADS_CONFIG_EXCEPTION)
    }

    fun logPurchase(sku: String) {
        logEvent(EVENT_PURCHASE) {
            param(PARAM_PRODUCT, sku)
        }
    }

    /**
     * The price is sent twice: once as a decimal amount and once as the raw micros from
     * SkuDetails. For example, 1990000 micros gives priceAmount 1.99 and priceAmountMicros
     * 1990000.
     */
    fun logPurchaseHandled(orderId: String, skuDetails: SkuDetails) {
        logEvent(EVENT_PURCHASE_HANDLED) {
            param(PARAM_ORDER_ID, orderId)
            // Dividing by a Double literal keeps the fractional part. Integer division would turn
            // 1.99 into 1.
            param(PARAM_PRICE_AMOUNT, skuDetails.priceAmountMicros / 1000000.0)
            param(PARAM_PRICE_AMOUNT_MICROS, skuDetails.priceAmountMicros)
            param(PARAM_CURRENCY_CODE, skuDetails.priceCurrencyCode)
        }
    }

    /**
     * Profile and quick-match events take their names from the QmEvent objects rather than from
     * companion constants.
     */
    fun logEditProfileShow() {
        logEvent(QmEvent.EditProfileShowEvent.name)
    }

    fun logSetupProfileShow() {
        logEvent(QmEvent.SetupProfileShowEvent.name)
    }

    fun logProfileSave() {
        logEvent(QmEvent.ProfileSaveEvent.name)
    }

    fun logProfileUpdate() {
        logEvent(QmEvent.ProfileUpdateEvent.name)
    }

    /**
     * The roomName argument is stored under the room_type parameter by logRoomEvent.
     */
    fun logQmGameStartEvent(rules: String, roomName: String) {
        logRoomEvent(QmEvent.QmGameStartEvent, rules, roomName)
    }

    fun logQmGameEndEvent(rules: String, roomName: String) {
        logRoomEvent(QmEvent.QmGameEndEvent, rules, roomName)
    }

    fun logQmGameWinEvent(rules: String, roomName: String) {
        logRoomEvent(QmEvent.QmGameWinEvent, rules, roomName)
    }

    fun logQmGameDrawEvent(rules: String, roomName: String) {
        logRoomEvent(QmEvent.QmGameDrawEvent, rules, roomName)
    }

    /**
     * Shared by the four quick-match game events. Each sends the QmEvent name with room_rules and
     * room_type parameters.
     */
    private fun logRoomEvent(event: QmEvent, roomRules: String, roomType: String) {
        logEvent(event.name) {
            param(PARAM_ROOM_RULES, roomRules)
            param(PARAM_ROOM_TYPE, roomType)
        }
    }

    /**
     * Sends the GameResult string as the status parameter. For example, WinResult gives
     * qm_user_game_end{status=win}.
     */
    fun logPlayerStatus(status: GameResult) {
        logEvent(QmEvent.UserGameEndEvent.name) {
            param(PARAM_STATUS, status.value)
        }
    }

    fun logUserGameStart() {
        logEvent(QmEvent.UserGameStartEvent.name)
    }

    fun logUserProfileShow() {
        logEvent(QmEvent.UserProfileShowEvent.name)
    }

    /**
     * Builds a name from the prefix. For example, "banner" gives ad_value_banner. This differs
     * from the fixed name ad_value used by logAdValue.
     */
    fun logAdValueByType(value: String) {
        logEvent("$EVENT_AD_VALUE_PREFIX$value")
    }

    /**
     * Calls FirebaseAnalytics directly with a Bundle the caller builds. It skips logEvent, so
     * logVerbose is not called for this event.
     */
    fun logAdValue(params: Bundle) {
        analytics.logEvent("ad_value", params)
    }

    /**
     * Called only from logGameEnd on a human win. It pairs game_win with the opponent-keyed
     * game_win_<key> event.
     */
    private fun logWinEvent(opponentType: String) {
        logEvent(EVENT_GAME_WIN) {
            param(PARAM_OPPONENT, opponentType)
        }
        logGameWinByOpponent(opponentType)
    }


    // True for 1 and for multiples of 5 up to 25
    private fun isMilestone(value: Int): Boolean {
        // Values at or below 25 are judged by the modulo test, so 0 and negative multiples of 5
        // also pass.
        return if (value > 25) {
            false
        } else value == 1 || value % 5 == 0
    }

    /**
     * Fills game_start_master_%d with ASCII digits. For example, 20 gives game_start_master_20.
     */
    private fun logMasterGameStart(counter: Int) {
        logEvent(String.format(Locale.ENGLISH, EVENT_GAME_START_MASTER_COUNT, counter))
    }

    /**
     * Turns a raw opponent type into the suffix used in the game_start_, game_end_ and game_win_
     * names. For example, computer_grandmaster becomes grandmaster. Any unlisted string, including
     * one differing only in case, becomes empty.
     */
    private fun opponentKey(opponentType: String): String {
        return when (opponentType) {
            HUMAN_TYPE -> "human"
            COMPUTER_EASY_TYPE -> "easy"
            COMPUTER_MEDIUM_TYPE -> "medium"
            COMPUTER_HARD_TYPE -> "hard"
            COMPUTER_EXPERT_TYPE -> "expert"
            COMPUTER_MASTER_TYPE -> "master"
            COMPUTER_GRANDMASTER_TYPE -> "grandmaster"
            else -> ""
        }
    }

    private fun logGameEndByOpponent(opponentType: String) {
        val opponent = opponentKey(opponentType)
        logEvent(String.format(Locale.ENGLISH, EVENT_GAME_END_OPPONENT, opponent))
    }

    private fun logGameWinByOpponent(opponentType: String) {
        val opponent = opponentKey(opponentType)
        logEvent(String.format(Locale.ENGLISH, EVENT_GAME_WIN_OPPONENT, opponent))
    }


    /**
     * Uses SOURCE retention and is not applied anywhere in this class. Only its companion vars are
     * read, by logRateAppStart and logRateAppLike.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class RateAppEvents {
        companion object {
            var rateStartEvent = "rate_app_start"
            var rateLikeEvent = "rate_app_like"
        }
    }

    /**
     * All events except logAdValue pass through here. The block fills the ParametersBuilder, and its
     * bundle is the event bundle. With the default empty block the event carries no custom
     * parameters.
     */
    fun logEvent(name: String, block: ParametersBuilder.() -> Unit = {}) {
        logVerbose(name, "FirebaseLogger")
        // Each call starts a fresh ParametersBuilder, so parameters never carry over from one
        // event to the next.
        val bundle = ParametersBuilder().apply(block).bundle
        analytics.logEvent(name, bundle)
    }

    /**
     * Each object carries its analytics event name in the name property, which is passed straight
     * to logEvent.
     */
    sealed class QmEvent(open val name: String) {
        object SetupProfileShowEvent : QmEvent("qm_setup_profile_show")
        object UserProfileShowEvent : QmEvent("qm_user_profile_show")
        object EditProfileShowEvent : QmEvent("qm_edit_profile_show")
        object ProfileUpdateEvent : QmEvent("qm_profile_update")
        object ProfileSaveEvent : QmEvent("qm_profile_save")
        object QmGameStartEvent : QmEvent("qm_game_start")
        object QmGameEndEvent : QmEvent("qm_game_end")
        object QmGameWinEvent : QmEvent("qm_game_win")
        object QmGameDrawEvent : QmEvent("qm_game_draw")
        object UserGameStartEvent : QmEvent("qm_user_game_start")
        object UserGameEndEvent : QmEvent("qm_user_game_end")
    }

    /**
     * The id, label and name properties feed item_id, item_name and the GoldSource that becomes
     * item_category in the virtual-currency events. The object variants all have an empty id.
     */
    sealed class ItemType(
        open val id: String,
        open val label: String,
        val name: GoldSource
    ) {
        /**
         * A PurchaseItem uses the sku as both its id and its data-class property.
         */
        data class PurchaseItem(val sku: String) :
            ItemType(sku, "purchase", GoldSource.PurchaseSource)

        /**
         * ShopAvatarItem shares PurchaseSource with PurchaseItem, so both report item_category
         * purchase.
         */
        data class ShopAvatarItem(override val id: String) :
            ItemType(id, "shop_avatar", GoldSource.PurchaseSource)

        /**
         * Hint and Undo report the gameplay category, with the caller's id as item_id.
         */
        data class Hint(override val id: String) :
            ItemType(id, "hint", GoldSource.GameplaySource)

        data class Undo(override val id: String) :
            ItemType(id, "undo", GoldSource.GameplaySource)

        /**
         * A LevelItem has an empty id, and its opponent type is used as the label.
         */
        data class LevelItem(val opponentType: String) :
            ItemType("", opponentType, GoldSource.GameplaySource)

        /**
         * QuickMatchItem is labelled quick_match under the gameplay category.
         */
        data class QuickMatchItem(override val id: String) :
            ItemType(id, "quick_match", GoldSource.GameplaySource)

        /**
         * These singletons take no id. Their category is ad for RewardedAdItem and free for the
         * other four.
         */
        object RewardedAdItem : ItemType("", "rewarded_ad", GoldSource.AdSource)
        object SurpriseItem : ItemType("", "surprise", GoldSource.FreeSource)
        object StarterPackItem : ItemType("", "starter_pack", GoldSource.FreeSource)
        object DailyRewardItem : ItemType("", "daily_reward", GoldSource.FreeSource)
        object RefillingEnergyItem : ItemType("", "refilling_energy", GoldSource.FreeSource)
    }

    /**
     * The value string is used both as the virtual_currency_name parameter and as the prefix of
     * the <value>_spend and <value>_earn event names.
     */
    sealed class CurrencyType(open val value: String) {
        object GoldCurrency : CurrencyType("gold")
        object EnergyCurrency : CurrencyType("energy")
    }

    /**
     * The value is what logPlayerStatus sends as the status parameter.
     */
    sealed class GameResult(open val value: String) {
        object WinResult : GameResult("win")
        object LoseResult : GameResult("lose")
        object DrawResult : GameResult("draw")
        object NoResultResult : GameResult("no_result")
    }

    /**
     * The value is what appears as item_category in the spend and earn events.
     */
    sealed class GoldSource(open val value: String) {
        object PurchaseSource : GoldSource("purchase")
        object FreeSource : GoldSource("free")
        object AdSource : GoldSource("ad")
        object GameplaySource : GoldSource("gameplay")
    }

    /**
     * Names ending in %d or %s are String.format templates. Names ending in an underscore are
     * prefixes that get a value appended. All other names are sent unchanged.
     */
    private companion object {
        const val EVENT_TUTORIAL_DAILY_STEP_1 = "tutorial_daily_reward_step_1"
        const val EVENT_TUTORIAL_DAILY_STEP_2 = "tutorial_daily_reward_step_2"
        const val EVENT_TUTORIAL_FIRST_CPU_GAME_STEP_1 = "tutorial_first_cpu_game_step_1"
        const val EVENT_TUTORIAL_FIRST_CPU_GAME_STEP_2 = "tutorial_first_cpu_game_step_2"
        const val EVENT_REWARDED_LOAD = "ad_rv_load"
        const val EVENT_REWARDED_LOADED = "ad_rv_loaded"
        const val EVENT_REWARDED_REWARD = "ad_rv_reward"
        const val EVENT_REWARDED_START = "ad_rv_start"
        /**
         * %d is filled with the rewarded-ad count. For example, 1 gives ad_rv_1.
         */
        const val EVENT_REWARDED_REWARD_COUNT = "ad_rv_%d"
        const val EVENT_INTERSTITIAL_LOAD = "ad_interstitial_load"
        const val EVENT_INTERSTITIAL_LOADED = "ad_interstitial_loaded"
        const val EVENT_INTERSTITIAL_WELCOME_LOAD = "ad_interstitial_welcome_load"
        const val EVENT_INTERSTITIAL_WELCOME_LOADED = "ad_interstitial_welcome_loaded"
        const val EVENT_INTERSTITIAL_WELCOME_SHOW = "ad_interstitial_welcome_show"
        const val EVENT_INTERSTITIAL_SHOW = "ad_interstitial_show"
        const val EVENT_SURPRISE_REWARDED = "ad_surprise_rv_reward"
        const val EVENT_SURPRISE_REWARD_START = "ad_surprise_rv_start"
        const val EVENT_SURPRISE_READY = "ad_surprise_ready"
        const val EVENT_NOTIFICATION_DAILY_REWARD_ENTER = "notification_daily_reward_enter"
        const val EVENT_NOTIFICATION_SURPRISE_ENTER = "notification_surprise_enter"
        const val EVENT_NOTIFICATION_FULL_ENERGY_ENTER = "notification_full_energy_enter"
        const val EVENT_NOTIFICATION_DAILY_REWARD_SHOW = "notification_daily_reward_show"
        const val EVENT_NOTIFICATION_SURPRISE_SHOW = "notification_surprise_show"
        const val EVENT_NOTIFICATION_FULL_ENERGY_SHOW = "notification_full_energy_show"
        const val EVENT_GAME_START_MASTER = "game_start_master"
        /**
         * Used only for milestone counters accepted by isMilestone.
         */
        const val EVENT_GAME_START_MASTER_COUNT = "game_start_master_%d"
        const val EVENT_GAME_START = "game_start"
        const val EVENT_GAME_START_COUNT = "game_start_%d"
        /**
         * The start, end and win opponent templates take the short key from opponentKey, never the
         * raw type.
         */
        const val EVENT_GAME_START_OPPONENT = "game_start_%s"
        const val EVENT_GAME_END = "game_end"
        const val EVENT_GAME_END_OPPONENT = "game_end_%s"
        const val EVENT_GAME_WIN = "game_win"
        const val EVENT_GAME_WIN_OPPONENT = "game_win_%s"
        const val EVENT_GAME_END_POPUP_SHOW = "game_end_popup_show"
        const val EVENT_GAME_END_POPUP_CLOSE = "game_end_popup_close"
        const val EVENT_HINT_ACTION = "hint_action"
        const val EVENT_HINT_ACTION_COUNT = "hint_action_%d"
        const val EVENT_UNDO_ACTION = "undo_action"
        const val EVENT_UNDO_ACTION_COUNT = "undo_action_%d"
        const val EVENT_NEW_GAME = "action_new_game"
        const val EVENT_STATISTICS_OPEN = "statistics_open"
        const val EVENT_STATISTICS_CLEAR = "statistics_clear"
        const val EVENT_AVATARS_DIALOG_SHOW = "new_avatars_dialog_show"
        const val EVENT_AVATARS_DIALOG_OPEN_SHOP = "new_avatars_dialog_open_shop"
        const val EVENT_PURCHASED_AVATAR_ID = "purchased_avatar_%s"
        const val EVENT_SHOP_OPEN = "shop_open"
        const val EVENT_DAILY_REWARD_CLAIM = "daily_reward_claim"
        const val EVENT_ONLINE_TREASURE_RESTORE_START = "ad_online_restore_lost_treasures_start"
        const val EVENT_ONLINE_TREASURE_RESTORE_REWARD = "ad_online_restore_lost_treasures_reward"
        const val EVENT_ONLINE_EXTRA_GOLD_START = "ad_online_extra_gold_start"
        const val EVENT_ONLINE_EXTRA_GOLD_REWARD = "ad_online_extra_gold_reward"
        const val EVENT_MENU_GAME_ONLINE = "menu_game_online"
        const val EVENT_NO_TREASURE_SHOW = "no_treasure_show"
        const val EVENT_SHOW_RESTORE_LOST_TREASURES = "show_restore_lost_treasures"
        const val EVENT_SHOW_SETTINGS = "show_settings"
        const val EVENT_CAR_SHOW = "id_car_show"
        const val EVENT_SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency"
        const val EVENT_EARN_VIRTUAL_CURRENCY = "earn_virtual_currency"
        /**
         * A level number is appended directly after the trailing underscore.
         */
        const val EVENT_ELOS_PROGRESS = "elo_unlock_progress_"
        const val EVENT_RETENTION_D1 = "retention_d1"
        const val EVENT_RETENTION_D2 = "retention_d2"
        const val EVENT_RETENTION_D3 = "retention_d3"
        const val EVENT_EXTRA_OFFER_SHOW = "extra_offer_show"
        const val EVENT_EXTRA_OFFER_START = "ad_rv_extra_offer_start_"
        const val EVENT_EXTRA_OFFER_REWARDED = "ad_rv_extra_offer_reward_"
        const val EVENT_CONSENT_SHOW = "consent_show"
        const val EVENT_CONSENT_ACCEPT = "consent_accepted"
        const val EVENT_CONSENT_NEEDED = "consent_needed"
        const val EVENT_CONSENT_NOT_NEEDED = "consent_not_needed"
        const val EVENT_CONSENT_CHANGE = "consent_change"
        const val EVENT_ADS_CONFIG_EXCEPTION = "ads_config_exception"
        const val EVENT_PURCHASE = "purchase"
        const val EVENT_PURCHASE_HANDLED = "purchase_handled"
        /**
         * Shared by logAdValueByType only. logAdValue uses a separate literal name.
         */
        const val EVENT_AD_VALUE_PREFIX = "ad_value_"

        /**
         * Parameter keys mix snake_case and camelCase. Events read by name need to use these exact
         * keys.
         */
        const val PARAM_CONTEXT = "context"
        const val PARAM_OPPONENT = "opponent"
        const val PARAM_ITEM_ID = "item_id"
        const val PARAM_ITEM_NAME = "item_name"
        const val PARAM_ITEM_CATEGORY = "item_category"
        const val PARAM_VALUE = "value"
        const val PARAM_VIRTUAL_CURRENCY_NAME = "virtual_currency_name"
        const val PARAM_PRODUCT = "product"
        /**
         * These camelCase keys appear only on purchase_handled.
         */
        const val PARAM_ORDER_ID = "orderId"
        const val PARAM_PRICE_AMOUNT = "priceAmount"
        const val PARAM_PRICE_AMOUNT_MICROS = "priceAmountMicros"
        const val PARAM_CURRENCY_CODE = "currencyCode"
        /**
         * These keys are set only by logRoomEvent, for the four qm_game events.
         */
        const val PARAM_ROOM_RULES = "room_rules"
        const val PARAM_ROOM_TYPE = "room_type"
        const val PARAM_STATUS = "status"

        /**
         * These are raw opponent type strings that opponentKey matches exactly. A caller passing
         * any other spelling gets the empty key.
         */
        const val HUMAN_TYPE = "human"
        const val COMPUTER_EASY_TYPE = "computer_easy"
        const val COMPUTER_MEDIUM_TYPE = "computer_medium"
        const val COMPUTER_HARD_TYPE = "computer_hard"
        const val COMPUTER_EXPERT_TYPE = "computer_expert"
        const val COMPUTER_MASTER_TYPE = "computer_master"
        const val COMPUTER_GRANDMASTER_TYPE = "computer_grandmaster"
    }
}
