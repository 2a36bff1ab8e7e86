/*
 * Holds the app's tunable game, economy and feature values in companion fields, with built-in
 * defaults, and refreshes them from Firebase Remote Config. Calling fetchConfig applies the fetch
 * settings, then the XML defaults, then fetches and activates, chaining each step on the previous
 * task's completion. After both the defaults step and activation, loadValues copies every key into
 * the companion fields. A per-key entry in the local app config's override map takes precedence
 * over the remote value. Registered listeners are told only after a successful fetch-and-activate,
 * and they read the new values through the companion.
 */
package app.analytics

import appconfig.AppConfigProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import pl.garmerex.velreza.R
import pl.garmerex.velreza.appconfig.AppConfig
import java.util.concurrent.TimeUnit

/**
 * One instance holds the listener list, but the values it loads live in the companion, so they are
 * shared by the whole process and read without an instance.
 */
class RemoteConfigManager(
    appConfigProvider: AppConfigProvider
) {
    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per update.
     */
    fun addListener(listener: ConfigListener) {
        listeners.add(listener)
    }

    // Applies the settings, then the local defaults, then fetches; values are loaded after the defaults and again after activation.
    fun fetchConfig() {
        // The argument is always false here, so the minimum fetch interval is 3 hours (10800 s),
        // not the 60 s debug interval.
        val cacheExpirationInSeconds: Long = getFetchIntervalSeconds(false)
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpirationInSeconds).build()
        // addOnCompleteListener fires on failure as well as success, so the defaults are applied
        // and values loaded even if the settings call fails.
        remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener {
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener {
                // Before activation the Remote Config getters return any values activated earlier
                // or else the XML defaults, so the fields become usable without waiting for the
                // network.
                loadValues()
                // A failed fetch notifies no listener, and the fields keep what the previous
                // loadValues call gave them. The task also succeeds when nothing new was
                // activated, so listeners can be notified with unchanged values.
                remoteConfig.fetchAndActivate().addOnSuccessListener {
                    loadValues()
                    for (listener: ConfigListener in listeners) {
                        listener.onConfigUpdated(this)
                    }
                }
            }
        }
    }

    fun removeListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    /**
     * The provider is first called when loadValues first reads an override, and only once for the
     * life of the manager.
     */
    private val appConfig: AppConfig by lazy { appConfigProvider.getAppConfig() }
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val listeners: MutableList<ConfigListener> = mutableListOf()

    /**
     * An override must hold a Boolean, otherwise the cast throws ClassCastException. Without an
     * override the remote or default value is used.
     */
    private fun getBoolean(key: String): Boolean {
        return (appConfig.remoteConfigOverride[key] ?: remoteConfig.getBoolean(key)) as Boolean
    }

    /**
     * takeIf yields null when isDebug is true, so the elvis picks one minute. Otherwise it keeps 3
     * hours: false gives 10800, true gives 60.
     */
    private fun getFetchIntervalSeconds(isDebug: Boolean): Long {
        return TimeUnit.HOURS.toSeconds(3).takeIf { !isDebug } ?: TimeUnit.MINUTES.toSeconds(1)
    }

    // Numeric overrides are stored as Double values.
    private fun getLongValue(key: String) = if (appConfig.remoteConfigOverride.contains(key)) {
        (appConfig.remoteConfigOverride.getValue(key) as Double).toLong()
    } else {
        remoteConfig.getLong(key)
    }

    /**
     * A present override must be a String, or the cast throws.
     */
    private fun getStringValue(key: String) = (appConfig.remoteConfigOverride[key] ?: remoteConfig.getString(key)) as String

    private fun loadValues() {
        computerExpert = getLongValue("computer_expert")
        computerHard = getLongValue("computer_hard")
        computerMedium = getLongValue("computer_medium")
        computerExpertBonus = getLongValue("computer_expert_bonus")
        computerHardBonus = getLongValue("computer_hard_bonus")
        computerMediumBonus = getLongValue("computer_medium_bonus")
        computerEasyBonus = getLongValue("computer_easy_bonus")
        adsGameOverConfig = getStringValue("ads_game_over_config")
        rateAppFirstTime = getLongValue("rate_app_first_time")
        rateAppNextTime = getLongValue("rate_app_next_time")
        // Both piece scores are stored remotely in units of 100: a remote 4 becomes 400 and a
        // remote 2 becomes 200, matching the built-in defaults.
        entityQueenScore = getLongValue("entity_queen_score") * 100
        entityDraughtScore = getLongValue("entity_draught_score") * 100
        computerThinkTime = getLongValue("computer_think_time")
        computerThinkTimeStep = getLongValue("computer_think_time_step")
        welcomeAdTimeout = getLongValue("welcome_ad_timeout_ms")
        hintsAtStart = getLongValue("hints_at_start")
        undoAtStart = getLongValue("undo_at_start")
        // The key's suffix gives minutes. In the same way, ticketRequestInterval comes from a
        // seconds key, and nortaVexResetTime and refillingEnergyTime come from minute keys.
        surpriseLoadTime = getLongValue("surprise_load_time_minutes")
        energyAtStart = getLongValue("energy_at_start")
        maxEnergyValue = getLongValue("max_energy_value")
        costUndo = getLongValue("cost_undo")
        costHint = getLongValue("cost_hint")
        costMasterLevel = getLongValue("cost_master_level")
        ticketRequestInterval = getLongValue("ticket_request_interval_sec")
        coinsSmallPack = getLongValue("coins_small_pack")
        coinsMediumPack = getLongValue("coins_medium_pack")
        coinsBigPack = getLongValue("coins_big_pack")
        coinsExtraLargePack = getLongValue("coins_extra_large_pack")
        coinsHugePack = getLongValue("coins_huge_pack")
        coinsGiantPack = getLongValue("coins_giant_pack")
        coinsDailyReward = getLongValue("coins_daily_reward")
        coinsRv = getLongValue("coins_rv")
        coinsRi = getLongValue("coins_ri")
        energySmallPack = getLongValue("energy_small_pack")
        energyMediumPack = getLongValue("energy_medium_pack")
        energyBigPack = getLongValue("energy_big_pack")
        energyHugePack = getLongValue("energy_huge_pack")
        energyGiantPack = getLongValue("energy_giant_pack")
        energyRv = getLongValue("energy_rv")
        energyRi = getLongValue("energy_ri")
        removeAdsExtraEnergy = getLongValue("remove_ads_extra_energy")
        removeAdsExtraCoins = getLongValue("remove_ads_extra_coins")
        supportedMinApiClient = getStringValue("supported_min_api_client")
        // The four Boolean keys go through getBoolean, whose override must be a Boolean, unlike
        // numeric overrides, which must be Doubles.
        isOnlineEnabled = getBoolean("online_enabled")
        isTechnicalBreak = getBoolean("online_technical_break")
        nortaVexConfig = getStringValue("extra_offer_config")
        isNortaVexEnabled = getBoolean("extra_offer_enabled")
        nortaVexResetTime = getLongValue("extra_offer_reset_time_in_m")
        isCpuTutorialEnabled = getBoolean("cpu_tutorial_enabled")
        isDailyRewardTutorialEnabled = getBoolean("daily_reward_tutorial_enabled")
        blackBoxConfig = getStringValue("black_box_config")
        engineConfig = getStringValue("engine_config")
        notificationUiVariant = getLongValue("notification_ui_variant")
        countryRankPoints = getLongValue("country_rank_points")
        specialEvents = getStringValue("special_events")
        refillingEnergyTime = getLongValue("refilling_energy_time_m")
        refillingEnergyStep = getLongValue("refilling_energy_step")
        isUsernameAnonymizationEnabled = getBoolean("username_anonymization_enabled")
        isRankingGoldEnabled = getBoolean("ranking_gold_enabled")
        rtsReconnectionCount = getLongValue("rts_reconnection_count")
        gamesToUnlockElo = getLongValue("games_to_unlock_elo")
    }

    /**
     * Called with the manager that finished activating, once the companion fields already hold the
     * new values.
     */
    interface ConfigListener {
        fun onConfigUpdated(manager: RemoteConfigManager)
    }

    /**
     * Named Settings so callers can write RemoteConfigManager.Settings. Each value keeps its
     * initializer until the first loadValues call replaces it.
     */
    companion object Settings {
        /**
         * The companion itself, for callers that read the values through `settings`.
         */
        @JvmStatic
        val settings: Settings
            get() = this

        /**
         * refillingEnergyTime is in minutes.
         */
        fun getEnergyRefillSeconds(): Long = TimeUnit.MINUTES.toSeconds(refillingEnergyTime)

        // Gold migration: gold per coloured piece and per win of the earlier version.
        var goldPerColoredPiece = 2L
            private set
        /**
         * Neither gold value is assigned by loadValues, so both keep their initializers unless
         * code in this class changes them.
         */
        var goldPerWin = 10L
            private set

        @JvmField
        var computerExpert = 4L
        @JvmField
        var computerHard = 2L
        @JvmField
        var computerMedium = 1L
        @JvmField
        var computerExpertBonus = 2L
        @JvmField
        var computerHardBonus = 2L
        @JvmField
        var computerMediumBonus = 2L
        @JvmField
        var computerEasyBonus = 4L
        /**
         * Each JSON default is kept as a raw string here and only replaced by loadValues, so
         * consumers must parse it themselves.
         */
        var adsGameOverConfig = "{\"game_intervals\": [{\"from\": \"1\", \"to\": \"3\", \"freq\": \"0\"}, {\"from\": \"4\", \"to\": \"20\", \"freq\": \"0.5\"}], " +
                " \"default_freq\": \"1\"}"
            private set
        @JvmField
        var rateAppFirstTime = 20L
        @JvmField
        var rateAppNextTime = 24L
        @JvmField
        var computerThinkTime = 200L
        @JvmField
        var computerThinkTimeStep = 0L
        /**
         * This default is already scaled, the same as a loaded remote value of 4.
         */
        @JvmField
        var entityQueenScore = 400L
        @JvmField
        var entityDraughtScore = 200L
        var welcomeAdTimeout = 7000L
            private set
        @JvmField
        var hintsAtStart = 2L
        @JvmField
        var undoAtStart = 4L
        var surpriseLoadTime = 180L
            private set
        var energyAtStart = 2L
            private set
        var maxEnergyValue = 2L
            private set
        /**
         * Stored in minutes. getEnergyRefillSeconds converts it for callers that need seconds.
         */
        var refillingEnergyTime = 240L
            private set
        var costUndo = 20L
            private set
        var costHint = 10L
            private set
        var costMasterLevel = 40L
            private set
        var ticketRequestInterval = 3L
            private set

        // goldPacks
        var coinsSmallPack = 200L
            private set
        var coinsMediumPack = 400L
            private set
        var coinsBigPack = 900L
            private set
        var coinsExtraLargePack = 3000L
            private set
        var coinsHugePack = 2000L
            private set
        var coinsGiantPack = 7000L
            private set
        var coinsDailyReward = 20L
            private set
        var coinsRv = 40L
            private set
        var coinsRi = 40L
            private set

        // removeAds
        var removeAdsExtraCoins = 150L
            private set

        // energyPacks
        var energySmallPack = 5L
            private set
        var energyMediumPack = 10L
            private set
        var energyBigPack = 40L
            private set
        var energyHugePack = 75L
            private set
        var energyGiantPack = 150L
            private set
        var energyRv = 1L
            private set
        var energyRi = 1L
            private set
        var removeAdsExtraEnergy = 5L
            private set
        /**
         * Kept as a version-style string, not a number, so comparing it is up to the reader.
         */
        var supportedMinApiClient = "2.9.0"
            private set
        var isOnlineEnabled = true
            private set
        var isTechnicalBreak = false
            private set
        var nortaVexConfig = "[{\"id\":1,\"rewards\":[{\"type\":\"gold\",\"value\":40,\"icon_type\":\"S\"}]},{\"id\":2,\"rewards\":[{\"type\":\"gold\",\"value\":50,\"icon_type\":\"M\"}]},{\"id\":3,\"rewards\":[{\"type\":\"gold\",\"value\":60,\"icon_type\":\"L\"},{\"type\":\"energy\",\"value\":2,\"icon_type\":\"M\"}]},{\"id\":4,\"rewards\":[{\"type\":\"no_ads\",\"value\":12}]}]"
            private set
        var isNortaVexEnabled = true
            private set
        var nortaVexResetTime = 1440L
            private set
        var isCpuTutorialEnabled = true
            private set
        var isDailyRewardTutorialEnabled = true
            private set
        /**
         * Each trigger list inside this JSON is a comma-separated string, not a JSON array.
         */
        var blackBoxConfig =
            "{\"rv_counter_event_triggers\":\"1,2,3,4,5,10,20,30,40,50,60,70,80,90,100,150,200\",\"rv_counter_repeat_event_triggers\":\"20,50\",\"undo_counter_event_triggers\":\"1,5,10,20,30,40,50,60,70,80,90,100\",\"hint_counter_event_triggers\":\"1,5,10,20,30,40,50,60,70,80,90,100,150,200\",\"ad_revenue_threshold_event_triggers\":\"0.05,0.3\"}"
            private set
        var engineConfig =
            "{\"params\": \"stabilize extend tradedown progress center balance edge deepBritish\", \"easy_random_move_percentage\": 50, \"medium_random_move_percentage\": 25, \"hard_random_move_percentage\": 12, \"eval_blur\": 18}"
            private set
        var notificationUiVariant = 1L
            private set
        var countryRankPoints = 1L
            private set
        /**
         * Dates in this default are written as day/month strings with no year, and the two country
         * lists narrow where each event applies.
         */
        var specialEvents =
            "[ { \"type\": \"HALLOWEEN\", \"sku\": \"checkers_special_event\", \"start_date\": \"26/10\", \"duration_days\": 7, \"exclusive_countries\": [], \"excluded_countries\": [], \"rewards\": [ { \"type\": \"energy\", \"value\": 10, \"icon_type\": \"L\" }, { \"type\": \"gold\", \"value\": 100, \"icon_type\": \"L\" } ] }, { \"type\": \"BLACK_FRIDAY\", \"sku\": \"checkers_special_event\", \"start_date\": \"22/11\", \"duration_days\": 7, \"exclusive_countries\": [], \"excluded_countries\": [], \"rewards\": [ { \"type\": \"energy\", \"value\": 10, \"icon_type\": \"L\" }, { \"type\": \"gold\", \"value\": 100, \"icon_type\": \"L\" } ] }, { \"type\": \"XMAS\", \"sku\": \"checkers_special_event\", \"start_date\": \"19/12\", \"duration_days\": 10, \"exclusive_countries\": [], \"excluded_countries\": [ \"RU\", \"BY\", \"UA\", \"TR\" ], \"rewards\": [ { \"type\": \"energy\", \"value\": 10, \"icon_type\": \"L\" }, { \"type\": \"gold\", \"value\": 100, \"icon_type\": \"L\" } ] }, { \"type\": \"VALENTINES\", \"sku\": \"checkers_special_event\", \"start_date\": \"11/02\", \"duration_days\": 7, \"exclusive_countries\": [], \"excluded_countries\": [], \"rewards\": [ { \"type\": \"energy\", \"value\": 10, \"icon_type\": \"L\" }, { \"type\": \"gold\", \"value\": 300, \"icon_type\": \"L\" } ] } ]"
            private set
        var refillingEnergyStep = 1L
            private set
        var isUsernameAnonymizationEnabled = true
            private set
        var isRankingGoldEnabled = true
            private set
        var rtsReconnectionCount = 10L
            private set
        /**
         * gamesToUnlockElo is the last key loadValues reads. A new value needs a field here and a
         * matching line there, or it keeps its default.
         */
        var gamesToUnlockElo = 3L
            private set
    }
}
