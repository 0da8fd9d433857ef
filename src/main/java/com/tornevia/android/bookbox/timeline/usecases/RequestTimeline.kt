/*
 * Injectable use case that holds a BookRepository and exposes a suspend invoke taking a page
 * number and page size and declared to return one PaginatedBook page.
 */
package com.tornevia.android.bookbox.timeline.usecases

import com.tornevia.android.bookbox.common.domain.NoDataException
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedBook
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestTimeline @Inject constructor(
    private val repository: BookRepository,
    ) {
    /**
     * Callers that pass only pageToLoad get a page size of 15.
     */
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedBook {
        throw NoDataException()
    }
}
