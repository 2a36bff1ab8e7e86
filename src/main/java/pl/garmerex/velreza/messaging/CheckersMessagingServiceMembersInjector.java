/*
 * Each static setter writes one dependency straight into a field of CheckersMessagingService, so
 * those fields cannot be private. injectNotifier fills messagingTokenRepository and
 * injectPushQueue fills pushMessageAdapter.
 */
package pl.garmerex.velreza.messaging;

import com.squareup.moshi.JsonAdapter;

public final class CheckersMessagingServiceMembersInjector {
    public static void injectNotifier(final CheckersMessagingService service, final MessagingTokenRepository notifier) {
        service.messagingTokenRepository = notifier;
    }

    public static void injectRepository(final CheckersMessagingService service, final PushMessageRepository repository) {
        service.pushMessageRepository = repository;
    }

    public static void injectPushQueue(final CheckersMessagingService service, final JsonAdapter<PushMessage> pushQueue) {
        service.pushMessageAdapter = pushQueue;
    }
}
