/*
 * A cold flow that, on each collect, subscribes to the upstream source and passes its values
 * through a collector wrapper chosen by kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemFetchFlow(val upstream: SourceFlow, val kind: Int) : Flow<Any?> {

    /**
     * Nothing is read from upstream until this runs. Kinds 0 and 1 use MappedCollector, kinds 2
     * and 3 use ConvertedCollector, and every other kind, including negative ones, uses
     * ForwardCollector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each kind forwards the upstream values through its own collector.
        when (kind) {
            0 -> upstream.collect(MappedCollector(collector, 26))
            1 -> upstream.collect(MappedCollector(collector, 29))
            2 -> upstream.collect(ConvertedCollector(collector, 24))
            3 -> upstream.collect(ConvertedCollector(collector, 28))
            else -> upstream.collect(ForwardCollector(collector, 4))
        }
    }
}
