/*
 * Holds a socket client with a private session; data-class equality compares both.
 */
package selderix.client

import com.synozo.selderix.Session
import com.synozo.selderix.SocketClient

data class Connection(
    val socket: SocketClient,
    private val session: Session,
)
