/*
 * Receives cached book-with-mark lists from upstream and emits them to the wrapped downstream
 * collector as domain BookWithMark lists.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.FlowCollector

class PublisherBookListFlowCollector(
    private val downstream: FlowCollector<List<BookWithMark>>
): FlowCollector<List<CachedBookWithMark>> {

    /**
     * Each item is converted with toBookWithMark, keeping order and size, so an empty upstream
     * list is forwarded as an empty list.
     */
    override suspend fun emit(value: List<CachedBookWithMark>) {
        downstream.emit(
            value.map { item ->
                item.toBookWithMark()
            }
        )
    }
}
