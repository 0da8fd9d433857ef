/*
 * Presents a nullable cached series flow as a nullable domain series flow, converting each value
 * only while collected.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.model.Series

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeriesOfVideoFlow(private val flow: Flow<CachedSeries?>) : Flow<Series?> {
    /**
     * Collects upstream through a new converting collector per call.
     */
    override suspend fun collect(collector: FlowCollector<Series?>) =
        flow.collect(SeriesOfVideoCollector(collector))
}
