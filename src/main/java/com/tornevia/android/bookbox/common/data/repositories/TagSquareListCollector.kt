package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import kotlinx.coroutines.flow.FlowCollector

internal class TagSquareListCollector(
    private val collector: FlowCollector<List<CommonTag>>
): FlowCollector<List<CachedBookTagSquare>> {
    override suspend fun emit(value: List<CachedBookTagSquare>) {
        // An empty list is still emitted, and this call suspends until the downstream collector
        // finishes handling the list.
        return collector.emit(value.map { it.toDomain() })
    }
}
