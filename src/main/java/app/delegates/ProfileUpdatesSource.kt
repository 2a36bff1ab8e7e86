/*
 * Contract for pushing access tokens, each tagged with its TokenUpdateKind, to a callback.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope

interface ProfileUpdatesSource {
    fun collectProfileUpdates(scope: CoroutineScope, update: ProfileUpdate)
}

typealias ProfileUpdate = (
        accessToken: String,
        updateKind: TokenUpdateKind,
) -> Unit
