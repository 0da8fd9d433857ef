/*
 * Lets a nullable series collector receive nullable cached series, converting each non-null value
 * before forwarding it.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.model.Series

import kotlinx.coroutines.flow.FlowCollector

internal class SeriesDetailCollector(private val unsafeFlow: FlowCollector<Series?>)
    : FlowCollector<CachedSeries?> {
    override suspend fun emit(value: CachedSeries?) {
        unsafeFlow.emit(value?.toDomain())
    }
}
