/*
 * Collects upstream through a ForwardingFlowCollector that wraps the given collector, passing
 * argument 7 when index is 0 and 8 otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayedFlow(
    private val upstream: BaseDelayedFlow,
    private val index: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        when (index) {
            0 -> upstream.collect(ForwardingFlowCollector(collector, 7))
            else -> upstream.collect(ForwardingFlowCollector(collector, 8))
        }
    }
}
