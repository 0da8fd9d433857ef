/*
 * Exposes an author's books, each with its mark, as a flow read from the book repository in the
 * given sort order, with no logic added here.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAuthorBooks @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(authorId: Long, sort: Sort): Flow<List<BookWithMark>> = repository.getAuthorBooks(authorId, sort)
}
