package app.base;

/**
 * Declares no members; only combines the listed interfaces into one type.
 */
public abstract class BaseMessagingHost implements g8.d_2, m8.a_2, pl.garmerex.velreza.messaging.CheckersMessagingServiceInjector {
}
