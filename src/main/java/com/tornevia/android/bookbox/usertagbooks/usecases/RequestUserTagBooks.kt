package com.tornevia.android.bookbox.usertagbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserTagBooks @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Pages are 1-based: page 1 is treated as the first page when storing, so its store call
     * receives true.
     */
    suspend operator fun invoke(tag: String, sort: Sort, pageToLoad: Int, pageSize: Int = 15 ): PaginatedItems<BookWithMark> {
        val items = repository.requestBookListOfTag(tag, sort, page = pageToLoad, limit = pageSize)
        // if no exception occurred here then continue to store data in database, otherwise let the exception throws.
        repository.storeBookListOfTag(tag, items.items, pageToLoad == 1)
        // The returned page is the network result, not a reread from storage.
        return items
    }
}
