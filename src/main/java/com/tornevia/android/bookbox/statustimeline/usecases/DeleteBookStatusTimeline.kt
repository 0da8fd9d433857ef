/*
 * Use case that forwards a book status timeline entry's id to the book repository's delete
 * request.
 */
package com.tornevia.android.bookbox.statustimeline.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class DeleteBookStatusTimeline @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * Suspends until the repository call returns.
     */
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteBookStatusTimeline(id)
    }
}
