/*
 * Converts each cached series book list element by element before passing it downstream, keeping
 * the list's order and size.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.FlowCollector

class BookListOfSeriesFlowCollector(private val downstream: FlowCollector<List<BookWithMark>>): FlowCollector<List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>> {
    override suspend fun emit(value: List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>) {
        // An empty upstream list yields an empty list, and this call suspends until downstream has
        // handled the converted list.
        return downstream.emit(value.map { it.toBookWithMark() })
    }
}
