// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (selderix/client, online/rts/MessageCollector): data the
// server sent in a match, with the op code that tells what the bytes hold.
package com.synozo.selderix

class MatchData(val opCode: Long, val data: ByteArray)
