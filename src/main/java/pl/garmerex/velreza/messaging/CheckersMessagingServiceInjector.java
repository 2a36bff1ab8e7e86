/*
 * Supplies dependencies to a CheckersMessagingService and is called from
 * CheckersMessagingServiceBase.inject.
 */
package pl.garmerex.velreza.messaging;

public interface CheckersMessagingServiceInjector {
    void inject(final CheckersMessagingService service);
}
