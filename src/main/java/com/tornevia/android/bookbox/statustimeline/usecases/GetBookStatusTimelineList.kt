/*
 * Use case that fetches the status timeline entries for one book through the book repository.
 */
package com.tornevia.android.bookbox.statustimeline.usecases

import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class GetBookStatusTimelineList @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Returns the repository's list as is; being suspend, it must run inside a coroutine.
     */
    suspend operator fun invoke(bookId: Long): List<StatusTimeline> =
        repository.requestBookStatusTimelineList(bookId)
}
