/*
 * Each collect call resubscribes to delegate.upstream and wraps the downstream collector in a
 * wrapper with a fixed Int that mode selects.
 */
package unnamed

// Flow that collects the holder's upstream flow through a collector chosen by mode.
class SuspendCallAdapter(
    private val delegate: FlowHolder,
    private val mode: Int,
) : ActionFlow {

    /**
     * Modes 0 to 4 each pick a specific wrapper. Any other value, negatives included, falls to
     * MappingTransformer with 5.
     */
    override suspend fun collect(collector: SuspendBlock) =
        when (mode) {
            0 -> delegate.upstream.collect(RecallMapper(collector, 26))
            1 -> delegate.upstream.collect(RecallMapper(collector, 27))
            2 -> delegate.upstream.collect(TransformCollector(collector, 22))
            3 -> delegate.upstream.collect(TransformCollector(collector, 24))
            4 -> delegate.upstream.collect(MappingTransformer(collector, 1))
            else -> delegate.upstream.collect(MappingTransformer(collector, 5))
        }
}
