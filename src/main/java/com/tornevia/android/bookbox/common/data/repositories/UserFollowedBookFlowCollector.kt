/*
 * Receives cached book lists from the upstream, converts every element with toBookWithMark, and
 * passes the new list to the wrapped collector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.FlowCollector

class UserFollowedBookFlowCollector(
    private val collector: FlowCollector<List<BookWithMark>>
) : FlowCollector<List<CachedBookWithMark>> {
    override suspend fun emit(value: List<CachedBookWithMark>) {
        // Emission suspends until the downstream collector has handled the converted list.
        collector.emit(value.map { it.toBookWithMark() })
    }
}
