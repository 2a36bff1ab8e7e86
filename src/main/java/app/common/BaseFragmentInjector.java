package app.common;

import logging.ErrorLogger;

/**
 * Sets the error logger of the base class of the component's dialog fragments; it sits in the
 * base class's package because the field is protected.
 */
public final class BaseFragmentInjector {

    private BaseFragmentInjector() {
    }

    public static void injectLogger(BaseViewModel2<?, ?> fragment, ErrorLogger errorLogger) {
        fragment.errorLogger = errorLogger;
    }
}
