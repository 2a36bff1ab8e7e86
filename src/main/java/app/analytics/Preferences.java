/*
 * Keeps app settings in the default SharedPreferences, with a handful mirrored in static fields
 * for quick access. loadSettings fills those fields from storage and must run before code reads
 * them or calls incrementGameCounter, which builds on the cached value. Most other accessors go
 * straight to storage through the generic get*Pref and put* helpers, each write committed with
 * apply(). Some setters update both field and storage, some only storage, so a field can lag
 * storage until the next loadSettings. A key string must match across getter, setter and
 * loadSettings for a value to round-trip.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import pl.garmerex.velreza.R;
import rules.Rules;
import rules.RulesPresets;

public class Preferences {
    /**
     * Static caches shared by the whole process; their initial values apply until loadSettings
     * runs and equal the fallbacks it passes to storage.
     */
    public static boolean soundEnabled = true;
    public static boolean helpEnabled = true;
    public static boolean defaultLastMoveVisible = true;
    /**
     * A style resource id, not a stored preference; nothing in this class reads or writes it from
     * storage.
     */
    public static int defaultBoardStyle = R.style.BoardBrown;
    /**
     * Starts from defaultLastMoveVisible, which loadSettings and isLastMoveVisible also use as
     * their fallback, so all three agree on a fresh install.
     */
    public static boolean lastMoveVisible = Preferences.defaultLastMoveVisible;
    public static boolean captureAnimation = true;
    public static boolean showRulesDialog = true;
    public static int gameCounter = 0;
    /**
     * Counted separately from gameCounter by incrementAdLastGameCounter; both are persisted ints
     * restored by loadSettings.
     */
    public static int adLastGameCounter = 0;
    public static boolean adShowAfterGameOver = false;
    /**
     * Private, so it can only become true through markRateAppSuccess or a reload; read it via
     * isRateAppSuccess.
     */
    private static boolean rateAppSuccess = false;

    /**
     * Refreshes every static cache from storage, looked up through the application context. Each
     * fallback equals the field's initializer, so on a fresh install the caches hold the same
     * values before and after this call.
     */
    public static void loadSettings(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Preferences.soundEnabled = sharedPreferences.getBoolean("sound", true);
        Preferences.helpEnabled = sharedPreferences.getBoolean("help", true);
        Preferences.lastMoveVisible = sharedPreferences.getBoolean("last_move_visible_key", Preferences.defaultLastMoveVisible);
        Preferences.captureAnimation = sharedPreferences.getBoolean("capture_animation", true);
        Preferences.gameCounter = sharedPreferences.getInt("game_counter", 0);
        Preferences.adLastGameCounter = sharedPreferences.getInt("ad_last_game_counter", 0);
        Preferences.adShowAfterGameOver = sharedPreferences.getBoolean("ad_show_after_game_over_key", false);
        Preferences.showRulesDialog = sharedPreferences.getBoolean("show_rules_dialog", true);
        Preferences.rateAppSuccess = sharedPreferences.getBoolean("rate_app_success", false);

        getBoardPicker(context);
    }

    /**
     * Persists the full rule set through one editor, so all keys land in a single apply();
     * showRulesDialog is cleared in memory first so the same false value is written under
     * show_rules_dialog.
     */
    public static void saveGameRules(Context context, Rules rules) {
        Preferences.showRulesDialog = false;

        SharedPreferences.Editor sharedPrefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Capture type is stored as text via String.valueOf whatever getCaptureType returns, so it
        // must be read back as a string; getInt on this key would throw ClassCastException.
        sharedPrefsEditor.putString("capture_type", String.valueOf(rules.getCaptureType()));
        sharedPrefsEditor.putBoolean("capture_backward", rules.isCaptureBackward());
        sharedPrefsEditor.putString("queen_moves_type", rules.getQueenMovesType());
        sharedPrefsEditor.putBoolean("white_player_starts", rules.isWhitePlayerStarts());
        sharedPrefsEditor.putBoolean("first_field_light", rules.isFirstFieldLight());
        sharedPrefsEditor.putString("playable_field_type", rules.getPlayableField());
        sharedPrefsEditor.putBoolean("show_rules_dialog", Preferences.showRulesDialog);
        sharedPrefsEditor.putBoolean("diagonal_moves", rules.isDiagonalMoves());
        sharedPrefsEditor.putBoolean("queen_capture_priority", rules.isQueenCapturePriority());
        sharedPrefsEditor.putString("rules_type", rules.getRulesName());
        sharedPrefsEditor.apply();
    }

    /**
     * Writes storage and then the cache; apply() updates the in-memory preference map at once, so
     * a read right after sees the new value.
     */
    public static void setSoundEnabled(Context context, boolean enabled) {
        Preferences.putBoolean(context, "sound", enabled);
        Preferences.soundEnabled = enabled;
    }

    /**
     * Updates the cache first and then storage; the reverse order in setSoundEnabled gives the
     * same result, since neither step depends on the other.
     */
    public static void setLastMoveVisible(Context context, boolean enabled) {
        Preferences.lastMoveVisible = enabled;
        Preferences.putBoolean(context, "last_move_visible_key", enabled);
    }

    /**
     * Increments the cached counter, not the stored one, so loadSettings must have run first;
     * otherwise counting restarts from 0 and overwrites the stored total. A cached 4 becomes 5, is
     * saved and returned.
     */
    public static int incrementGameCounter(Context context) {
        gameCounter++;
        Preferences.putInt(context, "game_counter", gameCounter);

        return gameCounter;
    }

    /**
     * Same cache-first pattern as incrementGameCounter, so it also needs loadSettings first to
     * continue from the stored count.
     */
    public static void incrementAdLastGameCounter(Context context) {
        adLastGameCounter++;
        Preferences.putInt(context, "ad_last_game_counter", adLastGameCounter);
    }

    /**
     * Writes storage only; the adShowAfterGameOver field keeps its old value until the next
     * loadSettings.
     */
    public static void setAdShowAfterGameOver(Context context, boolean enabled) {
        Preferences.putBoolean(context, "ad_show_after_game_over_key", enabled);
    }

    public static void setHelpEnabled(Context context, boolean enabled) {
        Preferences.putBoolean(context, "help", enabled);
        Preferences.helpEnabled = enabled;
    }

    /**
     * Falls back to the board size of the rules RulesPresets loads for this context, as text; that
     * fallback is computed on every call, even when a size is already stored.
     */
    public static String getBoardSize(Context context) {
        return getStringPref(context, "board_size", String.valueOf(RulesPresets.loadRules(context).getBoardSize()));
    }

    /**
     * Stores the size as given; getBoardSize then returns it unchanged and no longer depends on
     * the rules preset.
     */
    public static void setBoardSize(Context context, String boardSize) {
        Preferences.putString(context, "board_size", boardSize);
    }

    /**
     * Falls back to the literal random when no player type is stored.
     */
    public static String getPlayerType(Context context) {
        return getStringPref(context, "player_type", "random");
    }

    public static void setPlayerType(Context context, String playerType) {
        Preferences.putString(context, "player_type", playerType);
    }

    /**
     * The fallback comes from an integer resource, so it can differ by resource configuration
     * while a stored choice does not.
     */
    public static int getBoardPicker(Context context) {
        return getIntPref(context, "pref_board_picker", context.getResources().getInteger(R.integer.default_board_picker_value));
    }

    public static void setBoardPicker(Context context, int boardPicker) {
        putInt(context, "pref_board_picker", boardPicker);
    }

    public static int getPiecesPicker(Context context) {
        return getIntPref(context, "pref_pieces_picker", context.getResources().getInteger(R.integer.default_pieces_picker_value));
    }

    public static void setPiecesPicker(Context context, int piecesPicker) {
        putInt(context, "pref_pieces_picker", piecesPicker);
    }

    /**
     * These rule setters write the same keys saveGameRules uses, so one rule can change without
     * rewriting the whole set.
     */
    public static void setCaptureType(Context context, String captureType) {
        putString(context, "capture_type", captureType);
    }

    public static void setCaptureBackward(Context context, boolean captureBackward) {
        putBoolean(context, "capture_backward", captureBackward);
    }

    public static void setQueenMovesType(Context context, String queenMovesType) {
        putString(context, "queen_moves_type", queenMovesType);
    }

    /**
     * Returns an empty string when no levels are stored.
     */
    public static String getGameLevels(Context context) {
        return getStringPref(context, "game_levels", "");
    }

    /**
     * Migration flags are plain booleans; once stored true they stay true unless a caller writes
     * false.
     */
    public static void setGameLevelsDbMigrated(Context context, boolean enabled) {
        putBoolean(context, "game_levels_db_migration", enabled);
    }

    public static boolean isGameLevelsDbMigrated(Context context) {
        return getBooleanPref(context, "game_levels_db_migration", false);
    }

    public static void setGrandmasterLevelDbFix(Context context, boolean enabled) {
        putBoolean(context, "grandmaster_level_db_fix", enabled);
    }

    /**
     * The caller picks the fallback, so an absent flag can read true or false depending on the
     * call site.
     */
    public static boolean isGrandmasterLevelDbFixed(Context context, boolean defaultValue) {
        return getBooleanPref(context, "grandmaster_level_db_fix", defaultValue);
    }

    /**
     * Holds the saved game as one string and returns an empty string when none is stored.
     */
    public static String getGameSave(Context context) {
        return getStringPref(context, "game_save", "");
    }

    public static void setGameSave(Context context, String gameSave) {
        putString(context, "game_save", gameSave);
    }

    /**
     * Treats an empty stored value the same as a missing key; only a non-empty rules_type, such as
     * saveGameRules writes from a non-empty rules name, gives true.
     */
    public static boolean hasRulesType(Context context) {
        return !getStringPref(context, "rules_type", "").isEmpty();
    }

    public static void setOnlineRulesType(Context context, String onlineRulesType) {
        putString(context, "key_online_rules_type", onlineRulesType);
    }

    public static String getOnlineRulesType(Context context) {
        return getStringPref(context, "key_online_rules_type", "");
    }

    /**
     * The uuid reads back as an empty string until setUuid stores one.
     */
    public static void setUuid(Context context, String uuid) {
        putString(context, "key_uuid", uuid);
    }

    public static String getUuid(Context context) {
        return getStringPref(context, "key_uuid", "");
    }

    public static void setSelderixAuthToken(Context context, String token) {
        putString(context, "key_selderix_auth_token", token);
    }

    public static void setAuthTokenRefreshNeeded(Context context, boolean enabled) {
        putBoolean(context, "key_refresh_auth_token_needed", enabled);
    }

    public static boolean isAuthTokenRefreshNeeded(Context context, boolean defaultValue) {
        return getBooleanPref(context, "key_refresh_auth_token_needed", defaultValue);
    }

    /**
     * The token getter takes a caller-supplied fallback, unlike most string getters here, which
     * fall back to an empty string.
     */
    public static String getSelderixAuthToken(Context context, String defaultValue) {
        return getStringPref(context, "key_selderix_auth_token", defaultValue);
    }

    /**
     * Ads consent reads false until setAdsConsent stores true, so a missing key counts as no
     * consent.
     */
    public static boolean hasAdsConsent(Context context) {
        return getBooleanPref(context, "ads_consent", false);
    }

    public static void setAdsConsent(Context context, boolean enabled) {
        putBoolean(context, "ads_consent", enabled);
    }

    /**
     * The avatars version is an int with fallback 0, while the shop content version is a string
     * with an empty fallback; the two are not interchangeable.
     */
    public static void setCurrentAvatarsVersion(Context context, int version) {
        putInt(context, "key_current_avatars_version", version);
    }

    public static int getCurrentAvatarsVersion(Context context) {
        return getIntPref(context, "key_current_avatars_version", 0);
    }

    public static void setCurrentShopContentVersion(Context context, String version) {
        putString(context, "key_current_shop_content_version", version);
    }

    public static String getCurrentShopContentVersion(Context context) {
        return getStringPref(context, "key_current_shop_content_version", "");
    }

    /**
     * Collected avatar ids are kept as a single string in whatever format the caller writes.
     */
    public static void setCollectedAvatarIds(Context context, String collectedAvatarsIds) {
        putString(context, "key_collected_avatars_ids", collectedAvatarsIds);
    }

    public static String getCollectedAvatarIds(Context context) {
        return getStringPref(context, "key_collected_avatars_ids", "");
    }

    public static void setBoardNotationType(Context context, int type) {
        putInt(context, "board_notation_type", type);
    }

    /**
     * The notation type fallback comes from the caller, so an unset key can yield different values
     * at different call sites.
     */
    public static int getBoardNotationType(Context context, int defaultValue) {
        return getIntPref(context, "board_notation_type", defaultValue);
    }

    /**
     * One-way flag: markRulesMigratedV2 can only set it true, and the getter reads false until
     * then.
     */
    public static boolean isRulesMigratedV2(Context context) {
        return getBooleanPref(context, "rules_migration_v2", false);
    }

    public static void markRulesMigratedV2(Context context) {
        putBoolean(context, "rules_migration_v2", true);
    }

    public static void setGoldMigrated(Context context, boolean enabled) {
        putBoolean(context, "gold_migration", enabled);
    }

    public static boolean isGoldMigrated(Context context) {
        return getBooleanPref(context, "gold_migration", false);
    }

    public static void setTotalCollectedGoldMigrated(Context context, boolean enabled) {
        putBoolean(context, "total_collected_gold_server_migration", enabled);
    }

    public static boolean isTotalCollectedGoldMigrated(Context context) {
        return getBooleanPref(context, "total_collected_gold_server_migration", false);
    }

    /**
     * Each generic reader fetches the default SharedPreferences afresh and returns the fallback
     * only when the key is absent; a key stored with another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static int getIntPref(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Reports presence regardless of type or value, so a stored 0 or false still counts.
     */
    public static boolean hasPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    /**
     * Each writer opens its own editor and calls apply(), which returns at once, writes to disk in
     * the background and reports no failure; keys written this way are separate commits, unlike
     * the single one in saveGameRules.
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPreferencesEditor.putInt(key, value);
        sharedPreferencesEditor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPreferencesEditor.putLong(key, value);
        sharedPreferencesEditor.apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPreferencesEditor.putString(key, value);
        sharedPreferencesEditor.apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPreferencesEditor.putBoolean(key, value);
        sharedPreferencesEditor.apply();
    }

    /**
     * True only when both counters have been written, which setUndoCount and setHintCount do under
     * these same key strings.
     */
    public static boolean hasUndoAndHintCounters(Context context) {
        return hasPref(context, "UNDO_CURRENT_NUMBER") && hasPref(context, "HINT_NUMBER");
    }

    /**
     * Limited rewards and the surprise reset time sit under v2 key names; the reset time is a long
     * and must go through the long accessors.
     */
    public static String getActiveLimitedRewards(Context context, String defaultValue) {
        return getStringPref(context, "key_v2_active_limited_rewards", defaultValue);
    }

    public static void setActiveLimitedRewards(Context context, String activeLimitedRewards) {
        putString(context, "key_v2_active_limited_rewards", activeLimitedRewards);
    }

    public static long getSurpriseResetMs(Context context, long defaultValue) {
        return getLongPref(context, "key_v2_surprise_reset_ms", defaultValue);
    }

    public static void setSurpriseResetMs(Context context, long resetMs) {
        putLong(context, "key_v2_surprise_reset_ms", resetMs);
    }

    /**
     * These three NortaVex accessors use keys named for an extra offer rather than after the
     * methods; the reset time is a v2 long key, while progress and daily reward are plain strings.
     */
    public static String getNortaVexProgress(Context context, String defaultProgress) {
        return getStringPref(context, "key_extra_offer_progress", defaultProgress);
    }

    public static void setNortaVexProgress(Context context, String progress) {
        putString(context, "key_extra_offer_progress", progress);
    }

    public static String getNortaVexDailyReward(Context context, String defaultValue) {
        return getStringPref(context, "key_extra_offer_daily_reward", defaultValue);
    }

    public static void setNortaVexDailyReward(Context context, String dailyReward) {
        putString(context, "key_extra_offer_daily_reward", dailyReward);
    }

    public static long getNortaVexResetTimeMs(Context context, long defaultValue) {
        return getLongPref(context, "key_v2_extra_offer_reset_time_ms", defaultValue);
    }

    public static void setNortaVexResetTimeMs(Context context, long resetTimeMs) {
        putLong(context, "key_v2_extra_offer_reset_time_ms", resetTimeMs);
    }

    /**
     * Energy and coins fall back to 0 when unset; the next refill time is a long read with a
     * caller-chosen fallback.
     */
    public static void setEnergy(Context context, int energy) {
        putInt(context, "energy", energy);
    }

    public static int getEnergy(Context context) {
        return getIntPref(context, "energy", 0);
    }

    public static long getNextEnergyRefillTime(Context context, long defaultValue) {
        return getLongPref(context, "key_v2_next_refilling_energy_time", defaultValue);
    }

    public static void setNextEnergyRefillTime(Context context, long nextEnergyRefillTime) {
        putLong(context, "key_v2_next_refilling_energy_time", nextEnergyRefillTime);
    }

    public static void setCoins(Context context, int coins) {
        putInt(context, "coins", coins);
    }

    public static int getCoins(Context context) {
        return getIntPref(context, "coins", 0);
    }

    /**
     * The registration flag and the token are stored independently; setting one does not touch the
     * other.
     */
    public static void setMessagingTokenRegistered(Context context, boolean enabled) {
        putBoolean(context, "key_messaging_token_registered", enabled);
    }

    public static boolean isMessagingTokenRegistered(Context context) {
        return getBooleanPref(context, "key_messaging_token_registered", false);
    }

    public static void setMessagingToken(Context context, String token) {
        putString(context, "key_messaging_token", token);
    }

    public static String getMessagingToken(Context context) {
        return getStringPref(context, "key_messaging_token", "");
    }

    public static void setBlackBoxEnabled(Context context, boolean enabled) {
        putBoolean(context, "key_black_box", enabled);
    }

    public static void setHighlightsOnServer(Context context, boolean enabled) {
        putBoolean(context, "key_highlights_on_server", enabled);
    }

    /**
     * These read storage directly, so unlike the soundEnabled, helpEnabled and lastMoveVisible
     * fields they reflect writes made even before loadSettings.
     */
    public static boolean isHelpEnabled(Context context) {
        return getBooleanPref(context, "help", true);
    }

    public static boolean isSoundEnabled(Context context) {
        return getBooleanPref(context, "sound", true);
    }

    /**
     * Uses the same key and fallback as loadSettings, so it always agrees with what the cache
     * would hold after a reload.
     */
    public static boolean isLastMoveVisible(Context context) {
        return getBooleanPref(context, "last_move_visible_key", Preferences.defaultLastMoveVisible);
    }

    public static boolean isBlackBoxEnabled(Context context) {
        return getBooleanPref(context, "key_black_box", false);
    }

    public static boolean isHighlightsOnServer(Context context) {
        return getBooleanPref(context, "key_highlights_on_server", false);
    }

    public static void setOpponentIdCard(Context context, boolean enabled) {
        putBoolean(context, "key_opponent_id_card", enabled);
    }

    public static boolean isOpponentIdCardEnabled(Context context) {
        return getBooleanPref(context, "key_opponent_id_card", false);
    }

    public static void setUndoCount(Context context, int undoCount) {
        putInt(context, "UNDO_CURRENT_NUMBER", undoCount);
    }

    /**
     * Until a count is stored, RemoteConfigManager.undoAtStart cast to int is returned; after
     * setUndoCount the remote value no longer matters.
     */
    public static int getUndoCount(Context context) {
        return getIntPref(context, "UNDO_CURRENT_NUMBER", (int) RemoteConfigManager.undoAtStart);
    }

    /**
     * Writes the same way putInt does, under the key hasUndoAndHintCounters checks.
     */
    public static void setHintCount(Context context, int hintKeyCount) {
        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPreferencesEditor.putInt("HINT_NUMBER", hintKeyCount);
        sharedPreferencesEditor.apply();
    }

    /**
     * Falls back to RemoteConfigManager.hintsAtStart, cast to int, until setHintCount has stored a
     * value.
     */
    public static int getHintCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getInt("HINT_NUMBER", (int) RemoteConfigManager.hintsAtStart);
    }

    public static int getTotalHintsUsed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("HINT_TOTAL_USED_NUMBER", 0);
    }

    public static int getTotalUndosUsed(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("UNDO_TOTAL_USED_NUMBER", 0);
    }

    /**
     * Reads only the cache, so it reflects a stored success only after loadSettings or
     * markRateAppSuccess has run in this process.
     */
    public static boolean isRateAppSuccess() {
        return rateAppSuccess;
    }

    /**
     * Sets cache and storage together so the flag is visible at once and survives restarts.
     */
    public static void markRateAppSuccess(Context context) {
        rateAppSuccess = true;
        putBoolean(context, "rate_app_success", true);
    }

    public static String getAdRevenueThresholds(Context context) {
        return getStringPref(context, "key_ad_revenue_thresholds", "");
    }

    public static void setAdRevenueThresholds(Context context, String value) {
        putString(context, "key_ad_revenue_thresholds", value);
    }

    public static void setQueenCapturePriority(Context context, boolean b) {
        putBoolean(context, "queen_capture_priority", b);
    }

    public static void setDailyRewardTutorialCompleted(Context context, boolean b) {
        putBoolean(context, "key_daily_reward_tutorial_completed", b);
    }

    public static boolean isDailyRewardTutorialCompleted(Context context) {
        return getBooleanPref(context, "key_daily_reward_tutorial_completed", false);
    }

    private static int getMasterGameCounter(Context context) {
        return getIntPref(context, "master_game_counter", 0);
    }

    /**
     * Unlike incrementGameCounter this reads the stored value, so it needs no prior loadSettings:
     * a stored 0, or no key, gives 1, which is saved and returned.
     */
    public static int incrementMasterGameCounter(Context context) {
        int counter = getMasterGameCounter(context) + 1;
        Preferences.putInt(context, "master_game_counter", counter);

        return counter;
    }

    /**
     * Best and current online win counters sit under separate upper-case keys, each with a
     * caller-chosen fallback.
     */
    public static int getBestOnlineWinCounter(Context context, int defaultValue) {
        return getIntPref(context, "KEY_BEST_ONLINE_WIN_COUNTER", defaultValue);
    }

    public static void setBestOnlineWinCounter(Context context, int winCounter) {
        putInt(context, "KEY_BEST_ONLINE_WIN_COUNTER", winCounter);
    }

    public static int getCurrentOnlineWinCounter(Context context, int defaultValue) {
        return getIntPref(context, "KEY_CURRENT_ONLINE_WIN_COUNTER", defaultValue);
    }

    public static void setCurrentOnlineWinCounter(Context context, int winCounter) {
        putInt(context, "KEY_CURRENT_ONLINE_WIN_COUNTER", winCounter);
    }

    public static void setPlayerName(Context context, String playerName) {
        putString(context, "player_name", playerName);
    }

    public static void setGameLevels(Context context, String gameLevels) {
        putString(context, "game_levels", gameLevels);
    }

    /**
     * Retry count, win streak and points read 0 until first written.
     */
    public static int loadRetryCount(Context context) {
        return getIntPref(context, "retry_count", 0);
    }

    public static void setRetryCount(Context context, int retryCount) {
        putInt(context, "retry_count", retryCount);
    }

    public static int getWinStreakCount(Context context) {
        return getIntPref(context, "win_streak_count", 0);
    }

    public static void setWinStreakCount(Context context, int winStreakCount) {
        putInt(context, "win_streak_count", winStreakCount);
    }

    /**
     * The same setting as setWinStreakCount.
     */
    public static void setWinStreak(Context context, int winStreak) {
        setWinStreakCount(context, winStreak);
    }

    public static int loadPoints(Context context) {
        return getIntPref(context, "points", 0);
    }

    public static void setPoints(Context context, int points) {
        putInt(context, "points", points);
    }

    /**
     * Rules version and score take a caller-supplied fallback; retry count, points, win and loss
     * counts fall back to 0.
     */
    public static int loadRulesVersion(Context context, int defaultValue) {
        return getIntPref(context, "rules_version", defaultValue);
    }

    public static void setRulesVersion(Context context, int rulesVersion) {
        putInt(context, "rules_version", rulesVersion);
    }

    public static int loadWinCount(Context context) {
        return getIntPref(context, "win_count", 0);
    }

    public static int loadLossCount(Context context) {
        return getIntPref(context, "loss_count", 0);
    }

    public static int loadScore(Context context, int defaultValue) {
        return getIntPref(context, "score", defaultValue);
    }

    public static int getRatingPromptMission(Context context) {
        return getIntPref(context, "key_rating_prompt_mission", 0);
    }

    public static void setRatingPromptMission(Context context, int mission) {
        putInt(context, "key_rating_prompt_mission", mission);
    }

    public static int getOnlineGamesCount(Context context) {
        return getIntPref(context, "key_online_games_count", 0);
    }

    public static void setOnlineGamesCount(Context context, int count) {
        putInt(context, "key_online_games_count", count);
    }

    public static boolean isOnlineInfoSeen(Context context) {
        return getBooleanPref(context, "key_online_info_seen", false);
    }

    public static void setOnlineInfoSeen(Context context, boolean enabled) {
        putBoolean(context, "key_online_info_seen", enabled);
    }

    /**
     * These flags have no setter in this class and default to false, apart from hasPlayedBefore,
     * whose fallback the caller supplies.
     */
    public static boolean hasAcceptedTerms(Context context) {
        return getBooleanPref(context, "accepted_terms", false);
    }

    public static boolean hasPlayedBefore(Context context, boolean defaultValue) {
        return getBooleanPref(context, "played_before", defaultValue);
    }

    public static boolean isDailyRewardClaimed(Context context) {
        return getBooleanPref(context, "key_daily_reward_claimed", false);
    }

    public static boolean isOfflineMode(Context context) {
        return getBooleanPref(context, "offline_mode", false);
    }

    public static boolean isPurchased(Context context) {
        return getBooleanPref(context, "purchased", false);
    }

    public static boolean isSurpriseShown(Context context) {
        return getBooleanPref(context, "key_surprise_shown", false);
    }

    public static boolean isMuted(Context context) {
        return getBooleanPref(context, "muted", false);
    }

    /**
     * isRated and setRatedLater share the rated_later key.
     */
    public static boolean isRated(Context context) {
        return getBooleanPref(context, "rated_later", false);
    }

    public static void setRatedLater(Context context, boolean enabled) {
        putBoolean(context, "rated_later", enabled);
    }

    public static boolean hasSeenRating(Context context) {
        return getBooleanPref(context, "seen_rating", false);
    }

    public static void setHasSeenRating(Context context, boolean enabled) {
        putBoolean(context, "seen_rating", enabled);
    }

    public static boolean isRatingPrompted(Context context) {
        return getBooleanPref(context, "rating_prompted", false);
    }

    public static void setRatingPrompted(Context context, boolean enabled) {
        putBoolean(context, "rating_prompted", enabled);
    }

    public static boolean isReviewed(Context context) {
        return getBooleanPref(context, "reviewed", false);
    }

    public static void setReviewed(Context context, boolean enabled) {
        putBoolean(context, "reviewed", enabled);
    }

    public static boolean isInviteSent(Context context) {
        return getBooleanPref(context, "invite_sent", false);
    }

    public static void setInviteSent(Context context, boolean enabled) {
        putBoolean(context, "invite_sent", enabled);
    }

    public static boolean isRemoveAdsBought(Context context) {
        return getBooleanPref(context, "remove_ads_bought", false);
    }

    public static void setRemoveAdsBought(Context context, boolean enabled) {
        putBoolean(context, "remove_ads_bought", enabled);
    }

    public static boolean isSessionEnded(Context context) {
        return getBooleanPref(context, "session_ended", false);
    }

    public static void setSessionEnded(Context context, boolean enabled) {
        putBoolean(context, "session_ended", enabled);
    }

    public static boolean isUnlocked(Context context) {
        return getBooleanPref(context, "unlocked", false);
    }

    public static void setUnlocked(Context context, boolean enabled) {
        putBoolean(context, "unlocked", enabled);
    }

    /**
     * The setters in this block have no matching getter here; their keys can be read through
     * getBooleanPref.
     */
    public static void setDarkModeOn(Context context, boolean enabled) {
        putBoolean(context, "dark_mode", enabled);
    }

    public static void setHasLocalProgress(Context context, boolean enabled) {
        putBoolean(context, "has_local_progress", enabled);
    }

    public static void setHighlightsEnabled(Context context, boolean enabled) {
        putBoolean(context, "highlights_enabled", enabled);
    }

    public static void setMusicOn(Context context, boolean enabled) {
        putBoolean(context, "music", enabled);
    }

    public static void setOnboardingDone(Context context, boolean enabled) {
        putBoolean(context, "onboarding_done", enabled);
    }

    public static void setPromptedForNotifications(Context context, boolean enabled) {
        putBoolean(context, "prompted_for_notifications", enabled);
    }
}
