/*
 * Service-scoped component type giving member injection for the messaging service.
 */
package app.base;

public abstract class BaseMessagingHost implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent, pl.garmerex.velreza.messaging.CheckersMessagingServiceInjector {
}
