/*
 * Fetches one page of a genre's books, writes that page's items into the repository's store, then
 * returns the whole page to the caller.
 */
package com.tornevia.android.bookbox.genrebooks.usecase

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookListOfGenreUseCase @Inject constructor(
    private val repository: BookRepository
)  {
    suspend operator fun invoke(
        genreId: Long,
        filterMe: Boolean,
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15
    ) : PaginatedItems<BookWithMark> {
        val result = repository.requestBookListOfGenre(genreId, filterMe, pageToLoad, pageSize)
        // The page is stored before it is returned; needReset goes to the store call, which
        // decides whether earlier items are replaced.
        repository.storeBookListOfGenre(genreId, result.items, needReset)
        return result
    }
}
