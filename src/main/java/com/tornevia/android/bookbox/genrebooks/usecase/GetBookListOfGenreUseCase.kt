/*
 * Passes a genre id and the filterMe flag straight to the repository and returns its Flow of book
 * lists with marks, adding nothing of its own.
 */
package com.tornevia.android.bookbox.genrebooks.usecase

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBookListOfGenreUseCase @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(genreId: Long, filterMe: Boolean): Flow<List<BookWithMark>> = repository.getBookListOfGenre(genreId,filterMe)
}
