package selderix.client

import com.synozo.selderix.p_2

/**
 * The error is itself a Throwable and becomes this exception's cause.
 */
internal class SelderixErrorException(error: p_2) : Exception(error)
