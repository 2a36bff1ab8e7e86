/*
 * Decides when to ask the user for a rating and keeps the prompt history in Preferences. The show
 * count, last show time and a pending, rejected or accepted status are loaded in the constructor,
 * changed by onDialogShown, onRated and onDismissed, and read by shouldShowRateApp. Prompts stop
 * after five shows, after an accepted rating, or once a rating success is recorded.
 */
package app.rateapp;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.analytics.Preferences;
import app.analytics.RemoteConfigManager;

public class RateAppDialogManager {
    private int showCount = 0;
    private long showTime = 0L;
    private int status = PENDING;

    private static final int PENDING = 0;
    private static final int REJECTED = 1;
    private static final int ACCEPTED = 2;

    private final Context context;

    public RateAppDialogManager(Context context) {
        this.context = context;
        loadState(context);
    }

    private boolean isPending() {
        // A dismissal keeps the prompt eligible; only ACCEPTED ends it.
        return status == PENDING || status == REJECTED;
    }

    private void loadState(Context context) {
        showCount = Preferences.getIntPref(context, "rate_app_dialog", showCount);
        // Using now as the default means a missing stored time reads back equal to this value,
        // which is how the check below detects a first launch.
        long defaultShowTime = System.currentTimeMillis();
        showTime = Preferences.getLongPref(context, "rate_app_dialog_show_time", defaultShowTime);
        status = Preferences.getIntPref(context, "rate_app_dialog_status", PENDING);
        // first launch: persist the current time as the initial show time
        if (showTime == defaultShowTime) {
            saveShowRecord(context, showCount, defaultShowTime);
        }
    }

    private void setStatus(int status) {
        this.status = status;
        Preferences.putInt(context, "rate_app_dialog_status", this.status);
    }

    public void onDialogShown() {
        // Adds one to the count and restarts the delay clock from now.
        recordShow(context, 1, System.currentTimeMillis());
    }

    public boolean shouldShowRateApp(int appShowInterval, long currTime) {
        if (Preferences.isRateAppSuccess() || showCount >= 5 || !isPending()) {
            return false;
        }
        // Example: with showCount 1, appShowInterval must be at least 6 and rateAppNextTime hours
        // must have passed since the last show; with showCount 0 it needs 3 and rateAppFirstTime
        // minutes since first launch.
        long delay = getDelay(showCount);
        return appShowInterval >= getShowThreshold() && currTime - showTime >= delay;
    }

    int getShowThreshold() {
        return (showCount + 1) * 3;
    }

    public long getDelay(long count) {
        // The first prompt waits a number of minutes from remote config, and each later prompt
        // waits a number of hours.
        return count == 0
                ? TimeUnit.MINUTES.toMillis(RemoteConfigManager.rateAppFirstTime)
                : TimeUnit.HOURS.toMillis(RemoteConfigManager.rateAppNextTime);
    }

    public void onRated() {
        Preferences.markRateAppSuccess(context);
        setStatus(ACCEPTED);
    }

    public void onDismissed() {
        setStatus(REJECTED);
    }

    void saveShowRecord(Context context, int count, long time) {
        showCount = count;
        showTime = time;
        Preferences.putInt(context, "rate_app_dialog", showCount);
        Preferences.putLong(context, "rate_app_dialog_show_time", showTime);
    }

    void recordShow(Context context, int countToAdd, long time) {
        int count = showCount + countToAdd;
        saveShowRecord(context, count, time);
    }
}
