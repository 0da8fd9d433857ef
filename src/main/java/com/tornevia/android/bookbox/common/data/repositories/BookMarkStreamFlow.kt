/*
 * Exposes a stream of nullable cached followed-book records as nullable domain marks, converting
 * each one through the paired collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookMarkStreamFlow(private val upstream: Flow<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook?>) : Flow<BookMark?> {
    override suspend fun collect(collector: FlowCollector<BookMark?>) {
        // Collection begins only here, and nothing is kept between separate collections.
        upstream.collect(BookMarkStreamFlowCollector(collector))
    }

}
