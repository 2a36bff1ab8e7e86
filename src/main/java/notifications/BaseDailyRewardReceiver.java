/*
 * Fills a subclass's injected fields on the first onReceive. inject casts the application's
 * component and this receiver to their matching types, then runs the injection. A volatile flag is
 * checked before and inside the lock, so concurrent first calls inject once and later calls skip
 * the lock. Subclasses overriding onReceive must call super.onReceive or inject before using those
 * fields.
 */
package notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import pl.garmerex.velreza.notification.DailyRewardNotificationReceiver;

/**
 * Hilt-style base of DailyRewardNotificationReceiver: the first onReceive asks the application's component to set the
 * receiver's notification displayer.
 */
public abstract class BaseDailyRewardReceiver extends BroadcastReceiver {

    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                // Checked again under the lock, because another thread may have injected between
                // the first check and taking the lock.
                if (!injected) {
                    ((NotificationsInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectDailyRewardNotificationReceiver((DailyRewardNotificationReceiver) this);
                    // Set only after injection returns, so an injection that throws leaves the
                    // flag false and the next call tries again.
                    injected = true;
                }
            }
        }
    }
}
