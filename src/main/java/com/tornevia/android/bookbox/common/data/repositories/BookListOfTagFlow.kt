/*
 * Wraps a flow of cached tag book lists so collectors receive domain book lists, with the tag
 * collector doing the mapping for each emission.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookListOfTagFlow(private val upstream: Flow<List<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark>>): Flow<List<BookWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<BookWithMark>>) {
        // Upstream errors and cancellation pass straight through to the caller of collect.
        upstream.collect(BookListOfTagFlowCollector(collector))
    }
}
