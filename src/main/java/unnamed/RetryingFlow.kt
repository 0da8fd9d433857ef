/*
 * Collects upstream through a collector picked by index: UnitFlowCollector with 1 for index 0,
 * UnitFlowCollector with 26 for index 1, and RelayFlowCollector with 13 otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryingFlow(
    private val upstream: BaseRetryingFlow,
    private val index: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        when (index) {
            0 -> upstream.collect(UnitFlowCollector(collector, 1))
            1 -> upstream.collect(UnitFlowCollector(collector, 26))
            else -> upstream.collect(RelayFlowCollector(collector, 13))
        }
    }
}
