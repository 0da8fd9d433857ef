/*
 * Adapts a SearchConfig into a Flow. When collected, it wraps the downstream collector in a
 * forwarding or relay collector picked by variant and collects the source into it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(private val source: SearchConfig, private val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each variant wraps the downstream collector before collecting the source
        when (variant) {
            // Variants 0 and 1 differ only in the number given to ForwardingCollector; every other
            // value uses RelayCollector.
            0 -> source.collect(ForwardingCollector(collector, 26))
            1 -> source.collect(ForwardingCollector(collector, 29))
            else -> source.collect(RelayCollector(collector, 23))
        }
    }
}
