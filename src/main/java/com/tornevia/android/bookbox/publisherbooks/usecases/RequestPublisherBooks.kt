/*
 * Fetches one page of a publisher's books from the repository, stores that page's books, then
 * returns the page.
 */
package com.tornevia.android.bookbox.publisherbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestPublisherBooks @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        publisherName: String,
        pageToLoad: Int,
        pageSize: Int = 15
    ): PaginatedBook {
        val booksWithPage = repository.requestPublisherBooks(publisherName, pageToLoad, pageSize)
        // If storing throws, the exception propagates and the page is never returned.
        repository.storeBookList(booksWithPage.books)
        return booksWithPage
    }
}
