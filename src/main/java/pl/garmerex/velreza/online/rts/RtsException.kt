/*
 * Wraps a protocol error as an exception whose message is the error's text form.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Rts

class RtsException(error: Rts.Error): Exception(error.toString())
