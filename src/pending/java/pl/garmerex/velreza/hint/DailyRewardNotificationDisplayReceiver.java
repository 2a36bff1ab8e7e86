package pl.garmerex.velreza.hint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fires when the daily reward notification is due and only shows it.
 */
public class DailyRewardNotificationDisplayReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DailyRewardNotifier.show(context);
    }

}
