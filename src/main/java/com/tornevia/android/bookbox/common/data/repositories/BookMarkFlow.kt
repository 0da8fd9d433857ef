/*
 * Turns a flow of nullable cached followed-book records into a flow of nullable book marks by
 * collecting the upstream through a converting collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookMarkFlow(
    private val upstream: Flow<CachedUserFollowedBook?>
) : Flow<BookMark?> {
    override suspend fun collect(collector: FlowCollector<BookMark?>) {
        // Collection suspends here until the upstream completes or is cancelled.
        upstream.collect(BookMarkFlowCollector(collector))
    }
}
