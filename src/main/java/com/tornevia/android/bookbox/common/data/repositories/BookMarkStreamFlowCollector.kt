/*
 * Converts each nullable cached followed-book record to a domain mark and forwards it.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.FlowCollector

class BookMarkStreamFlowCollector(private val downstream: FlowCollector<BookMark?>) : FlowCollector<com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook?> {
    override suspend fun emit(value: com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook?) {
        // A null record is forwarded as null rather than skipped, so collectors still see that no
        // mark exists.
        downstream.emit(value?.toDomain())
    }

}
