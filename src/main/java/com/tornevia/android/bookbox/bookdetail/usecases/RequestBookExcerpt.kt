/*
 * Fetches a book's excerpts from the repository sorted newest-created first, stores them locally
 * through the same repository, then returns the fetched list.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.BookExcerptSort
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import javax.inject.Inject

class RequestBookExcerpt @Inject constructor(
    private val repository: BookExcerptRepository
) {
    suspend operator fun invoke(bookId: Long): List<BookExcerpt> {
        val results = repository
            .requestUserExcerptOfBook(
                bookId,
                BookExcerptSort.CREATED_DESC,
                1,
                15
            )
        // Storing happens before the return, so if storing throws, the caller gets the exception
        // instead of the list.
        repository.storeBookExcerpt(results.items, true)
        return results.items
    }
}
