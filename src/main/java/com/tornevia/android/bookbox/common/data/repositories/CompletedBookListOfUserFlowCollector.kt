/*
 * Maps each cached completed-book list to a domain book list, one element at a time, before
 * emitting it downstream.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.FlowCollector

class CompletedBookListOfUserFlowCollector(private val downstream: FlowCollector<List<BookWithMark>>): FlowCollector<List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>> {
    override suspend fun emit(value: List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>) {
        // The output list has the same size and order as the input, and an empty input emits an
        // empty list.
        return downstream.emit(value.map { it.toBookWithMark() })
    }
}
