/*
 * Fetches a book's chapters once, as a list of strings, by suspending on the book repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetChaptersUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long): List<String> {
        return repository.getBookChapters(bookId)
    }
}
