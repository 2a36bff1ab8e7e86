/*
 * Handles a broadcast by logging its arrival and asking SurpriseNotifier to show the surprise
 * notification; the intent's contents are not read.
 */
package pl.garmerex.velreza.surprise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.garmerex.velreza.util.Logger;

public class SurpriseReadyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("surprise - alarm received - should show surprise notification");
        SurpriseNotifier.showNotification(context);
    }

}
