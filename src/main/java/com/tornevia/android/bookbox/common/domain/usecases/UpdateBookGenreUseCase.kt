/*
 * Applies a new genre list to one book through the repository, making the request call first and
 * the update call second with the same arguments.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UpdateBookGenreUseCase @Inject constructor(private val repository: CommonRepository){
    suspend operator fun invoke(bookId: Long, genre: List<Genre>, bookType: BookType){
        repository.requestUpdateBookGenre(bookId, genre, bookType)
        // Runs only if the request call returned without throwing.
        repository.updateBookGenre(bookId, genre, bookType)
    }
}
