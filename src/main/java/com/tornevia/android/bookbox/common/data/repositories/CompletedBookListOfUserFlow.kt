/*
 * Presents a flow of cached completed-book lists as domain book lists, with the completed-list
 * collector doing the conversion for each emission.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletedBookListOfUserFlow(private val upstream: Flow<List<CachedBookWithMark>>) : Flow<List<BookWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<BookWithMark>>) {
        // Each collect call builds a new wrapper around the given collector.
        upstream.collect(CompletedBookListOfUserFlowCollector(collector))
    }
}
