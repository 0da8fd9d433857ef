/*
 * Turns one of several upstream sources into a Flow2. kind picks both the cast applied to delegate
 * and the wrapper, with its numeric code, that sits in front of the downstream collector. Kind 16
 * treats delegate as an array of flows and combines them through ItemFlagWidgets.combine. Every
 * other kind collects a single source.
 */
package unnamed

// kind picks which upstream source is collected and how the downstream collector is wrapped
class SuspendLambdaDispatcher(val kind: Int, val delegate: Any?) : Flow2 {
    override suspend fun invoke(collector: FlowCollector2): Any? {
        // Any kind outside 0 to 16, negative values included, falls to the last branch, which
        // collects from an ExcerptRepositoryCall.
        when (kind) {
            // delegate must have the type its kind expects, or the cast throws. SearchConfig is
            // used by kinds 0, 4, 6 and 8, which differ only in wrapper and code.
            0 -> (delegate as SearchConfig).collect(MappingTransformer(collector, 21))
            1 -> (delegate as ScopedCopier).collect(MappingTransformer(collector, 24))
            2 -> (delegate as ValueSource).collect(MappingTransformer(collector, 29))
            3 -> (delegate as ExcerptRepositoryCall).collect(StatsMapper(collector, 4))
            4 -> (delegate as SearchConfig).collect(StatsMapper(collector, 5))
            5 -> (delegate as ResultSource).collect(StatsMapper(collector, 8))
            6 -> (delegate as SearchConfig).collect(StatsMapper(collector, 11))
            7 -> (delegate as ResultSource).collect(StatsMapper(collector, 18))
            8 -> (delegate as SearchConfig).collect(StatsMapper(collector, 23))
            9 -> (delegate as EventSource).collect(StageDispatcher(collector, 7))
            10 -> (delegate as ResultSource).collect(StageDispatcher(collector, 10))
            11 -> (delegate as EventSource).collect(StageDispatcher(collector, 11))
            12 -> (delegate as EventSource).collect(StageDispatcher(collector, 12))
            13 -> (delegate as EventSource).collect(StageDispatcher(collector, 13))
            14 -> (delegate as EventSource).collect(StageDispatcher(collector, 14))
            15 -> (delegate as ResultSource).collect(StageDispatcher(collector, 20))
            16 -> run {
                // The array is passed both inside ArgumentHolder and directly to combine.
                val flows = delegate as Array<Flow2>
                ItemFlagWidgets.combine(collector, ArgumentHolder(11, flows), EventCoroutine(3, null), flows)
            }
            else -> (delegate as ExcerptRepositoryCall).collect(ConvertingCollector(collector, 6))
        }
        // Unit is returned once collection finishes, whatever kind was used.
        return Unit
    }
}
