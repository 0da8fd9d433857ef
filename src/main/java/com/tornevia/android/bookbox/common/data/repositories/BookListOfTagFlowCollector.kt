/*
 * Maps every emitted cached tag book list to a domain book list in the same order before
 * forwarding it.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.FlowCollector

class BookListOfTagFlowCollector(private val downstream: FlowCollector<List<BookWithMark>>): FlowCollector<List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>> {
    override suspend fun emit(value: List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>) {
        // The map runs on the emitting coroutine, so a slow conversion delays upstream's next
        // value.
        return downstream.emit(value.map { it.toBookWithMark() })
    }
}
