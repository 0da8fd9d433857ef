/*
 * Runs the producer block on a StateProducerScope built from the target state and the caller's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedCollectSuspend(
    private val block: suspend StateProducerScope.() -> Unit,
    private val value: ProducedState,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        StateProducerScope(value, scope.coroutineContext).block()
    }
}
