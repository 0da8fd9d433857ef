/*
 * Builds a chart summary from series inputs and publishes it. The last summary and the inputs'
 * hash are cached in settingsSource. fetcher runs first on every call. On a hash match, the cached
 * series are only rebuilt with the new mode and published if the result differs from previous.
 * Otherwise a new summary is built, cached with the hash and always published, even as null when
 * inputs are empty.
 */
package unnamed

class TrackSummaryUpdater(
    val settingsSource: SummaryCache,
    val fetcher: suspend () -> Unit,
    val emitter: (Any) -> Any?,
    val mapper: (Any?, Any?, Any?) -> Any?,
    val reader: ScaleMode,
    val writer: (ChartSummary?, ScaleMode, ChartLayout) -> Any?,
    val calculator: (Any?, Any?, Any?) -> Any?,
    val cache: (ChartSummary?) -> ChartLayout
) {

    suspend fun refreshSummary(
        inputs: List<SeriesInput>,
        mode: ScaleMode,
        previous: ChartSummary
    ): Any? {
        // The layout comes from cache(summary). writer receives the stored reader field rather
        // than the mode argument, and the emit task carries the same summary and layout.
        fun finish(summary: ChartSummary?): Any? {
            val layout = cache(summary)
            writer(summary, reader, layout)
            val task = SummaryEmitTask(settingsSource, summary, layout, null)
            emitter(task)
            return Unit
        }

        fetcher()
        val hashCode = inputs.hashCode()
        val cacheHolder = settingsSource
        val cachedHash = cacheHolder.inputHash
        // Same inputs as last time: only re-apply the scale mode to the cached summary
        return if (cachedHash != null && hashCode == cachedHash) {
            // A matching hash with no cached summary returns without publishing.
            val cached = cacheHolder.summary ?: return Unit

            val summary = ChartSummary(
                cached.series.map {
                    SeriesSummary(
                        it.xValues,
                        it.yValues,
                        it.points,
                        it.minValue,
                        it.maxValue,
                        it.startValue,
                        it.endValue,
                        it.averageValue,
                        it.totalValue,
                        mode
                    )
                },
                cached.span,
                mode
            ).takeIf { it != previous }
            // A rebuilt summary equal to previous, such as one with an unchanged mode, is not
            // published.
            if (summary == null) return Unit
            finish(summary)
        } else {
            var summary: ChartSummary? = null
            if (inputs.isNotEmpty()) {
                val series = inputs.map {
                    SeriesSummary(
                        it.xValues,
                        it.yValues,
                        mode,
                    )
                }
                // The span is the highest series maximum minus the lowest series minimum. For
                // example, maxima 8 and 12 with minima 2 and -1 give 12 - (-1) = 13. The
                // isNotEmpty check keeps maxOf and minOf from running on an empty list.
                summary = ChartSummary(series, series.maxOf { it.maxValue } - series.minOf { it.minValue }, mode)
            }
            // Empty inputs store a null summary but still record the hash. A later call with equal
            // inputs then takes the cached branch and returns at the null check without
            // publishing.
            cacheHolder.summary = summary
            cacheHolder.inputHash = inputs.hashCode()
            finish(summary)
        }
    }
}
