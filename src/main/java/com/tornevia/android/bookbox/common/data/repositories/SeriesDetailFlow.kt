/*
 * Presents a nullable cached series flow as a nullable domain series flow, mapping each value only
 * while it is collected.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.model.Series

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeriesDetailFlow(private val flow: Flow<CachedSeries?>) : Flow<Series?> {
    /**
     * Each collect builds a new converting collector.
     */
    override suspend fun collect(collector: FlowCollector<Series?>) =
        flow.collect(SeriesDetailCollector(collector))
}
