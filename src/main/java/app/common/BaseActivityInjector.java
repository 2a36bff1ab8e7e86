package app.common;

import logging.ErrorLogger;

/**
 * Sets the error logger of the base class of the component's activities; it sits in the base
 * class's package because the field is protected.
 */
public final class BaseActivityInjector {

    private BaseActivityInjector() {
    }

    public static void injectLogger(BaseActivity<?, ?, ?> activity, ErrorLogger errorLogger) {
        activity.errorLogger = errorLogger;
    }
}
