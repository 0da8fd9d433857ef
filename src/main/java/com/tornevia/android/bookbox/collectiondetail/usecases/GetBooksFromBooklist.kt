/*
 * Returns the repository's Flow of book lists for the given list id unchanged; the call does not
 * suspend, and lists arrive only as the caller collects.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBooksFromBooklist @Inject constructor(
    private val repository: BooklistRepository
) {
    operator fun invoke(listId: Long): Flow<List<BooklistBook>> = repository.getBooksFromBooklist(listId)
}
