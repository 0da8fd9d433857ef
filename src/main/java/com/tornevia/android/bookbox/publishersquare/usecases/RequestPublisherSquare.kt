/*
 * Fetches one page of publishers matching the query from the repository, with a default page size
 * of 15, and throws NoDataException instead of returning an empty page.
 */
package com.tornevia.android.bookbox.publishersquare.usecases

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedPublisherWithCount
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestPublisherSquare @Inject constructor(
    private val repository: BookRepository
) {

    suspend operator fun invoke(query: String, pageToLoad: Int, pageSize: Int = 15): PaginatedPublisherWithCount {
        val allPublisherTableCount = repository.fetchPublisherSquare(query, pageToLoad, pageSize)
        // Only the publishers list is checked here; the count carried on the result does not
        // affect the decision.
        if (allPublisherTableCount.publishers.isEmpty())
            throw NoDataException()

        return allPublisherTableCount
    }
}
