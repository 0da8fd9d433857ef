/*
 * Adapts a flow of cached publisher lists into domain publisher lists, passing each upstream
 * emission through the publisher collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublisherSquareFlow(private val upstream: Flow<List<CachedPublisherSquare>>) : Flow<List<BookPublisher>> {
    override suspend fun collect(collector: FlowCollector<List<BookPublisher>>) {
        // Exceptions from upstream or from the conversion propagate to whoever called collect.
        upstream.collect(PublisherSquareFlowCollector(collector))
    }
}
