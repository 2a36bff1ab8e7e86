package pl.garmerex.velreza.hint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver;

/**
 * Fires when the daily reward notification is due and only shows it, through the registered
 * DailyRewardNotificationReceiver.
 */
public class DailyRewardNotificationDisplayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent(context, DailyRewardNotificationReceiver.class));
    }

}
