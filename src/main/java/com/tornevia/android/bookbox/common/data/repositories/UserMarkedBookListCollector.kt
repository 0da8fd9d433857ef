package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.FlowCollector

internal class UserMarkedBookListCollector(
    private val collector: FlowCollector<List<BookWithMark>>
): FlowCollector<List<CachedBookWithMark>> {
    override suspend fun emit(value: List<CachedBookWithMark>) {
        // An empty upstream list is still emitted, as an empty list.
        return collector.emit(value.map { it.toBookWithMark() })
    }
}
