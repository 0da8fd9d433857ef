/*
 * Asks the repository to reset a book's chapters, then stores and returns the resulting list.
 */
package com.tornevia.android.bookbox.bookchapters.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class ResetChaptersUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long): List<String> {
        val chapters = repository.requestResetBookChapter(bookId)
        // Only reached if the reset request succeeds; if it throws, nothing is stored.
        repository.storeBookChapters(bookId, chapters)
        return chapters
    }
}
