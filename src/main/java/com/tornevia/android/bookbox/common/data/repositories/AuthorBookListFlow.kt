/*
 * Turns a flow of cached book-with-mark lists into a flow of domain BookWithMark lists by routing
 * upstream emissions through AuthorBookListFlowCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthorBookListFlow(
    private val upstream: Flow<List<CachedBookWithMark>>
) : Flow<List<BookWithMark>> {

    /**
     * Each call collects upstream anew, wrapping this collector so every emitted list is converted
     * before it reaches it.
     */
    override suspend fun collect(collector: FlowCollector<List<BookWithMark>>) {
        upstream.collect(
            AuthorBookListFlowCollector(collector)
        )
    }
}
