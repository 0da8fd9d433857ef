/*
 * Mode 0 hands the value and collector to the owner's transform. Any other mode collects the
 * owner's flow through a StatsSuspendLambda, which also receives the launching scope and the
 * collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RequestRunner(
    private val mode: Int,
    private val owner: ScopedCopier,
    private val value: Any?,
    private val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> owner.transform(collector, value)
            else -> owner.flow.collect(StatsSuspendLambda(ActionPayload(), scope, owner, collector, 1))
        }
    }
}
