package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingTimeListCollector(
    private val collector: FlowCollector<List<ReadingTime>>
): FlowCollector<List<CachedReadingTime>> {
    override suspend fun emit(value: List<CachedReadingTime>) {
        // An empty list is still emitted, and this call suspends until the downstream collector
        // finishes handling the list.
        return collector.emit(value.map { it.toDomain() })
    }
}
