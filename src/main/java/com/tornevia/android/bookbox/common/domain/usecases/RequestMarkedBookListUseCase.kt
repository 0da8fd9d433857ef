/*
 * Loads one page of the user's marked books, caches its items locally, and returns the fetched
 * page unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestMarkedBookListUseCase @Inject constructor(
    private val bookRepository: BookRepository
) {
    /**
     * pageSize defaults to 15; needReset only affects the local store and is passed through to it.
     */
    suspend operator fun invoke(
        needReset: Boolean,
        filter: BookFilter,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedItems<BookWithMark> {
        val bookList = bookRepository.requestUserMarkedBookList(
            filter,
            pageToLoad,
            pageSize
        )
        // Only one cache key is used, and genre wins over tag, which wins over status. With
        // genreId 3 and tag "x", the page is stored under genre 3 only. With genreId 0 and a blank
        // tag, it falls through to the status list.
        if (filter.genreId > 0) {
            bookRepository.storeBookListOfGenre(filter.genreId, bookList.items, needReset)
        } else if (filter.tag.isNotBlank()) {
            bookRepository.storeBookListOfTag(filter.tag, bookList.items, needReset)
        } else {
            bookRepository.storeUserMarkedBookList(filter.status, bookList.items, needReset)
        }
        return bookList
    }
}
