/*
 * Fetches one page of a publisher's books from the repository, gives it to an optional callback,
 * then stores its items with the needReset flag and returns the same page.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookListOfPublisherUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        name: String,
        filterMe: Boolean,
        needReset: Boolean,
        pageToLoad: Int,
        pageSize: Int = 15,
        callback: ((PaginatedItems<BookWithMark>)->Unit)? = null
    ): PaginatedItems<BookWithMark> {
        val result = repository.requestListOfPublisher(name, filterMe, pageToLoad, pageSize)
        // The callback runs before storing, so it still gets the page if the store call then
        // throws.
        callback?.invoke(result)
        repository.storeBookListOfPublisher(name, result.items, needReset)
        return result
    }
}
