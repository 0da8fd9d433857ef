package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import kotlinx.coroutines.flow.FlowCollector

class VideoExcerptSquareListCollector<T>(
    private val collector: FlowCollector<List<CommonSquareGroup>>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the upstream value is not a List.
        @Suppress("UNCHECKED_CAST")
        val data = (value as List<CachedVideoExcerptSquare>).map { it.toDomain() }
        collector.emit(data)
    }
}
