package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.FlowCollector

class BookMarkFlowCollector(
    private val collector: FlowCollector<BookMark?>
) : FlowCollector<CachedUserFollowedBook?> {
    override suspend fun emit(value: CachedUserFollowedBook?) {
        // A null record emits null instead of being skipped, so collectors still see that
        // emission.
        collector.emit(value?.toDomain())
    }
}
