/*
 * Adapts a flow of cached book lists into a flow of domain book lists by collecting the upstream
 * through a converting collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTagBooksFlow(
    private val upstream: Flow<List<CachedBookWithMark>>
) : Flow<List<BookWithMark>> {
    override suspend fun collect(collector: FlowCollector<List<BookWithMark>>) {
        // Each collect call creates its own wrapper around the given collector, so nothing is
        // shared.
        upstream.collect(UserTagBooksFlowCollector(collector))
    }
}
