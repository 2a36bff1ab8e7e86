// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (app/network/state, selderix/client): a match the
// socket joined.
package com.synozo.selderix

class Match(val matchId: String)
