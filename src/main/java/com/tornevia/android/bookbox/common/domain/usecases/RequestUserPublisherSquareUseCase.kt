/*
 * Fetches one page of the user's publisher square, stores its items locally and then returns the
 * fetched page.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserPublisherSquareUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    /**
     * The store runs only after the fetch succeeds, and the page is still returned. needReset goes
     * to the store, and pageSize defaults to 15.
     */
    suspend operator fun invoke(needReset: Boolean, pageToLoad: Int, pageSize: Int = 15) = repository.requestUserPublisherSquare(pageToLoad, pageSize).also {
        repository.storeUserPublisherSquare(it.items, needReset)
    }
}
