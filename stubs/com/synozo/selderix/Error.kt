// Stand-in for the realtime game server's client library (com.synozo.selderix, not served by any
// registry), written from the app's callers (selderix/client): an error the server sent; the app
// passes it on as the cause of its own exceptions.
package com.synozo.selderix

class Error(message: String) : Exception(message)
