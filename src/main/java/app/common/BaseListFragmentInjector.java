package app.common;

import logging.ErrorLogger;

/**
 * Sets the error logger of the base class of the component's list fragments; it sits in the base
 * class's package because the field is protected.
 */
public final class BaseListFragmentInjector {

    private BaseListFragmentInjector() {
    }

    public static void injectLogger(BaseFragment<?, ?, ?> fragment, ErrorLogger errorLogger) {
        fragment.errorLogger = errorLogger;
    }
}
