/*
 * Decodes an Rts.Error from raw bytes on the Default dispatcher, keeping protobuf parsing off the
 * caller's thread.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Rts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun parseError(bytes: ByteArray): Rts.Error {
    return withContext(Dispatchers.Default) {
        Rts.Error.parseFrom(bytes)
    }
}
