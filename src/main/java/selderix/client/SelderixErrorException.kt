/*
 * Wraps a library Error, itself a Throwable, as an exception's cause.
 */
package selderix.client

import com.synozo.selderix.Error

internal class SelderixErrorException(error: Error) : Exception(error)
