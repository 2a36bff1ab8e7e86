/*
 * Forwards every rules value emitted by the user storage to the caller's callback, collecting on
 * the default dispatcher inside the caller's scope.
 */
package app.delegates

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchases.UserStorage
import rules.Rules

class RulesUpdateDelegate(
    private val userStorage: UserStorage,
    private val dispatcherProvider: DispatcherProvider
) : NortaVexItemObserver, DispatcherProvider by dispatcherProvider {
    override fun observeItems(scope: CoroutineScope, update: (Rules) -> Unit) {
        // The collection lasts until the passed scope is cancelled; defaultDispatcher comes from
        // the delegated DispatcherProvider.
        scope.launch(defaultDispatcher) {
            userStorage.rulesState.collect { rules ->
                update(rules)
            }
        }
    }
}
