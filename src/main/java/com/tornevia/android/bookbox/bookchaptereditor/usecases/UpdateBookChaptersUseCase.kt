/*
 * Pushes a book's new chapter list through the repository's update request, then stores that same
 * list through the repository.
 */
package com.tornevia.android.bookbox.bookchaptereditor.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class UpdateBookChaptersUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long, chapter: List<String>) {
        repository.requestUpdateBookChapter(bookId, chapter)
        // Storing runs only after the request call returns, so an exception from the request skips
        // this step.
        repository.storeBookChapters(bookId, chapter)
    }
}
