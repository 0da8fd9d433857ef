/*
 * Turns a flow of cached author square lists into a flow of domain Author lists by routing
 * upstream emissions through AuthorSquareFlowCollector.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.domain.model.book.Author
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthorSquareFlow(
    private val upstream: Flow<List<CachedAuthorSquare>>
) : Flow<List<Author>> {

    /**
     * Every collection starts a fresh upstream collection whose lists are converted before
     * reaching the given collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Author>>) {
        upstream.collect(
            AuthorSquareFlowCollector(collector)
        )
    }
}
