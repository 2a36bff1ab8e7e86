package pl.garmerex.velreza.online.rts

import app.analytics.logVerbose
import io.elbelia.boardgameprotocol.Rts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses the byte array into a list of actions, logs each of them
 * and maps every action to an [RtsUpdate].
 *
 * Function runs on Default dispatcher
 */
internal suspend fun parseActions(array: ByteArray): List<RtsUpdate> {
    return withContext(Dispatchers.Default) {
        // Malformed bytes make parseFrom throw, and the exception reaches the caller.
        val actions = Rts.Actions.parseFrom(array)
        buildList {
            actions.actionsList.forEach {
                // Actions are logged and mapped in the order they arrive in the message.
                it.toString()
                    .also { action -> logVerbose(action, "RTS_TAG") }
                add(it.toAction())
            }
        }
    }
}
