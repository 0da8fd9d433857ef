/*
 * Presents a cached series list flow as a domain series list flow; conversion happens only while
 * it is collected.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.model.Series

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeriesListFlow(private val flow: Flow<List<CachedSeries>>) : Flow<List<Series>> {
    /**
     * Every collection wraps the downstream collector in a fresh converter.
     */
    override suspend fun collect(collector: FlowCollector<List<Series>>) =
        flow.collect(SeriesListCollector(collector))
}
