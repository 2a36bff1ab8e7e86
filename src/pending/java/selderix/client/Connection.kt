package selderix.client

import com.synozo.selderix.Session
import com.synozo.selderix.j0_2

/**
 * Equality, hashCode and toString also cover the private session.
 */
data class Connection(
    val socket: j0_2,
    private val session: Session,
)
