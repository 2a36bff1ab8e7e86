/*
 * Logger that writes no output: it turns each debug, warn or error call into a LoggingEvent and
 * appends that event to a queue the caller supplies. The constructor reads the wrapped logger's
 * name once and copies it into every event. Whether events from several threads are safe depends
 * on the queue passed in.
 */
package logging;

import logging.api.Logger;
import logging.api.Marker;
import logging.support.NamedLogger;

import java.util.Queue;

public class QueueLogger implements Logger {

    NamedLogger logger;
    String name;
    Queue<LoggingEvent> events;

    public QueueLogger(NamedLogger logger, Queue<LoggingEvent> events) {
        this.logger = logger;
        this.name = logger.getName();
        this.events = events;
    }

    /**
     * Stamps the wall-clock time and the calling thread's name at the moment of the call. If the
     * queue has a capacity limit and is full, Queue.add throws IllegalStateException.
     */
    private void record(Level level, Marker marker, String message, Object[] args, Throwable throwable) {

        LoggingEvent event = new LoggingEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(logger);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(message);
        event.setThreadName(Thread.currentThread().getName());
        event.setArgumentArray(args);
        event.setThrowable(throwable);

        events.add(event);
    }

    private void log(Level level, Marker marker, String message, Throwable throwable) {
        record(level, marker, message, null, throwable);
    }

    @Override
    public void debug(String message) {
        // The level methods pass no marker, no arguments and no throwable.
        log(Level.DEBUG, null, message, null);
    }

    @Override
    public void error(String message) {
        log(Level.ERROR, null, message, null);
    }

    @Override
    public void warn(String message) {
        log(Level.WARN, null, message, null);
    }

    @Override
    public String getName() {
        return name;
    }
}
