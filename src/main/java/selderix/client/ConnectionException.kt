/*
 * Wraps any throwable as the cause of an internal exception.
 */
package selderix.client

internal class ConnectionException(throwable: Throwable) : Exception(throwable)
