/*
 * Exposes the repository's stream of the user's booklists as an injectable use case that callers
 * invoke like a function.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserBooklistListUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    operator fun invoke(): Flow<List<Booklist>> = repository.getUserBooklistListStream()
}
