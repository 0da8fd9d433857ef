/*
 * Requests a book's chapters, stores them under that book id, and returns the same list.
 */
package com.tornevia.android.bookbox.bookchapters.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestChaptersUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long): List<String> {
        val chapters = repository.requestBookChapters(bookId)
        // A store that throws propagates, so no list is returned.
        repository.storeBookChapters(bookId, chapters)
        return chapters
    }
}
