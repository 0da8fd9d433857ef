package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare

import kotlinx.coroutines.flow.FlowCollector

internal class TagSquareListCollector<T>(private val unsafeFlow: FlowCollector<List<T>>) :
    FlowCollector<List<CachedVideoTagSquare>> {
    override suspend fun emit(value: List<CachedVideoTagSquare>) {
        // Each cached tag is converted and cast to T; the list keeps its length and order.
        unsafeFlow.emit(value.map { it.toDomain() as T })
    }
}
