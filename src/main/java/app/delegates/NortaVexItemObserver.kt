/*
 * Declares observing Rules updates into a callback within a coroutine scope.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import rules.Rules

interface NortaVexItemObserver {
    fun observeItems(scope: CoroutineScope, update: (Rules) -> Unit)
}
