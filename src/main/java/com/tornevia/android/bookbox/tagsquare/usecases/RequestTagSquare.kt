/*
 * Fetches one page of tag-square results from the book repository and throws NoDataException when
 * the page has no tags, so callers never get an empty page.
 */
package com.tornevia.android.bookbox.tagsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.NoDataException
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedTagWithCount
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestTagSquare @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * pageToLoad and pageSize go to the repository unchanged; pageSize defaults to 15.
     */
    suspend operator fun invoke(query: String, pageToLoad: Int, pageSize: Int = 15): PaginatedTagWithCount {
        val count = repository.fetchTagSquare(query, pageToLoad, pageSize)
        if(count.tags.isEmpty()) throw NoDataException()
        return count
    }
}
