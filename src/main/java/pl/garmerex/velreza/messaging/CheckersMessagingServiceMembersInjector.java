package pl.garmerex.velreza.messaging;

import queue.MessageQueue;

/**
 * Static setters that write injected dependencies directly into the service's fields, replacing
 * any earlier value.
 */
public final class CheckersMessagingServiceMembersInjector {
    public static void injectNotifier(final CheckersMessagingService service, final MessagingTokenRepository notifier) {
        service.notifier = notifier;
    }

    public static void injectRepository(final CheckersMessagingService service, final PushMessageRepository repository) {
        service.repository = repository;
    }

    public static void injectPushQueue(final CheckersMessagingService service, final MessageQueue<PushMessage> pushQueue) {
        service.pushQueue = pushQueue;
    }
}
