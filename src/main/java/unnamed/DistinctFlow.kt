package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow(
    val upstream: FlowCollector<Any?>,
    val key: Database,
    val flag: Boolean,
    val comparator: (Any?) -> Any?,
) : FlowCollector<Set<*>> {

    // Runs the query for every emitted set and forwards its result.
    override suspend fun emit(value: Set<*>) {
        // The set's contents are ignored; each emission only triggers a fresh query, always with
        // true as the second argument.
        upstream.emit(QueryRunner.execute(key, true, flag, comparator))
    }
}
