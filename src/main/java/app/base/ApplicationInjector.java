/*
 * Static setters that write collaborators straight into fields of the application object, each
 * replacing any earlier value: setSettings stores the dispatcher provider, setSession the remote
 * config manager, setNavigator the sound player.
 */
package app.base;

import dispatch.DispatcherProvider;
import pl.garmerex.velreza.VelrezaApplication;
import pl.garmerex.velreza.ui.SoundPlayer;
import app.analytics.RemoteConfigManager;

public final class ApplicationInjector {
    public static void setSettings(VelrezaApplication application, DispatcherProvider dispatcherProvider) {
        application.dispatcherProvider = dispatcherProvider;
    }

    public static void setSession(VelrezaApplication application, RemoteConfigManager remoteConfig) {
        application.remoteConfig = remoteConfig;
    }

    public static void setNavigator(VelrezaApplication application, SoundPlayer soundPlayer) {
        application.soundPlayer = soundPlayer;
    }
}
