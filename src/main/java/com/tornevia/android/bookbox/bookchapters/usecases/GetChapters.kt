/*
 * Passes a book's chapter strings straight from the repository; unlike the request and reset use
 * cases, it stores nothing itself.
 */
package com.tornevia.android.bookbox.bookchapters.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetChapters @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long): List<String> {
        return repository.getBookChapters(bookId)
    }
}
