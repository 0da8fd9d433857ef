/*
 * Turns a stream of cached series book lists into domain book lists, routing every upstream
 * emission through a converting collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookListOfSeriesFlow(private val upstream: Flow<List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>>): Flow<List<BookWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<BookWithMark>>) {
        // Upstream starts only when collect is called, and each collection gets its own wrapper
        // around the given collector.
        upstream.collect(BookListOfSeriesFlowCollector(collector))
    }
}
