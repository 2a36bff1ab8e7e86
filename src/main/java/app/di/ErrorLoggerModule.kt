/*
 * Supplies the app's ErrorLogger, built with its flag set to true.
 */
package app.di

import logging.ErrorLogger
import logging.ErrorLoggerImpl

object ErrorLoggerModule {

    fun createErrorLogger(): ErrorLogger = ErrorLoggerImpl(true)
}
