/*
 * Lets a nullable series collector accept nullable cached series, converting non-null values
 * before forwarding them.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.domain.model.Series

import kotlinx.coroutines.flow.FlowCollector

internal class SeriesOfVideoCollector(private val unsafeFlow: FlowCollector<Series?>)
    : FlowCollector<CachedSeries?> {
    override suspend fun emit(value: CachedSeries?) {
        // Null passes through as null, so absence still reaches collectors.
        unsafeFlow.emit(value?.toDomain())
    }
}
