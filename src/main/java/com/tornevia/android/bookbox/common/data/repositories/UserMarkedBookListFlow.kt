/*
 * Exposes cached marked-book lists as BookWithMark lists, collecting upstream only when this flow
 * is collected and converting each emission through a UserMarkedBookListCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserMarkedBookListFlow internal constructor(
    private val upstream: Flow<List<CachedBookWithMark>>
) : Flow<List<BookWithMark>> {

    override suspend fun collect(collector: FlowCollector<List<BookWithMark>>) {
        // Each collect call builds its own wrapper, so separate collections share no state.
        upstream.collect(UserMarkedBookListCollector(collector))
    }
}
