/*
 * Lets a series list collector receive cached series lists, converting every element and
 * forwarding one list per emission.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.model.Series

import kotlinx.coroutines.flow.FlowCollector

internal class SeriesListCollector(private val unsafeFlow: FlowCollector<List<Series>>) :
    FlowCollector<List<CachedSeries>> {
    override suspend fun emit(value: List<CachedSeries>) {
        // Order and size are kept.
        unsafeFlow.emit(value.map { it.toDomain() })
    }
}
