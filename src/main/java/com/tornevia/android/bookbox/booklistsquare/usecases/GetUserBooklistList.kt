/*
 * Exposes the repository's stream of the user's booklists as an injectable callable, so callers
 * observe updates rather than fetching once.
 */
package com.tornevia.android.bookbox.booklistsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserBooklistList @Inject constructor(
    private val repository: BooklistRepository
) {
    operator fun invoke(): Flow<List<Booklist>> = repository.getUserBooklistListStream()
}
