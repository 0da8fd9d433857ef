/*
 * Collects the source flow through one of three adapters wrapped around the given collector,
 * picked by kind. Any kind other than 0 or 1 gets the last adapter.
 */
package unnamed

class SuspendDelegate(@JvmField val flow: SourceFlow, @JvmField val kind: Int) : FlowCollector2<Any?> {

    override suspend fun collect(collector: FlowSink): Any {
        when (this.kind) {
            0 -> flow.collect(TaskQueue(collector, 25))
            1 -> flow.collect(StageDispatcher(collector, 16))
            else -> flow.collect(StageDispatcher(collector, 19))
        }
        return Unit
    }
}
