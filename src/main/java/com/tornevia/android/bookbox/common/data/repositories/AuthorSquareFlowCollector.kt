/*
 * Receives cached author square lists from upstream and emits them to the wrapped downstream
 * collector as lists of domain Author values.
 */
package com.tornevia.android.bookbox.common.data.repositories

import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.domain.model.book.Author
import kotlinx.coroutines.flow.FlowCollector

class AuthorSquareFlowCollector(
    private val downstream: FlowCollector<List<Author>>
): FlowCollector<List<CachedAuthorSquare>> {

    override suspend fun emit(value: List<CachedAuthorSquare>) {
        downstream.emit(
            value.map { item ->
                item.toDomain()
            }
        )
    }
}
