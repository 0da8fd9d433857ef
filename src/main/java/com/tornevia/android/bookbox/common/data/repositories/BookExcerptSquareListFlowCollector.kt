/*
 * Receives cached book excerpt square lists from upstream and emits them to the wrapped downstream
 * collector as lists of CommonSquareGroup values.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import kotlinx.coroutines.flow.FlowCollector

class BookExcerptSquareListFlowCollector(
    private val downstream: FlowCollector<List<CommonSquareGroup>>
): FlowCollector<List<CachedBookExcerptSquare>> {

    override suspend fun emit(value: List<CachedBookExcerptSquare>) {
        downstream.emit(
            value.map { item ->
                item.toDomain()
            }
        )
    }
}
