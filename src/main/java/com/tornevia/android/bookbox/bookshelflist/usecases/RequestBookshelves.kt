package com.tornevia.android.bookbox.bookshelflist.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBookshelf
import com.tornevia.android.bookbox.common.domain.repositories.BookshelfRepository
import javax.inject.Inject

class RequestBookshelves @Inject constructor(
    private val repository: BookshelfRepository
) {

    /**
     * Fetches one page of the user's bookshelves and stores it before returning it, so the caller
     * receives the same page that was stored. pageSize defaults to 15.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedBookshelf {
        return repository.requestUserBookshelfList(pageToLoad, pageSize).also {
            // The flag passed here is true only when pageToLoad is 1, so the repository can store
            // the first page differently from later pages.
            repository.storeUserBookshelves(it.bookshelves, pageToLoad == 1)
        }
    }

}
