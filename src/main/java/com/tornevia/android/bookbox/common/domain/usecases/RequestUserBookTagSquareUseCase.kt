/*
 * Fetches one page of the user's book tag square, stores its items, and records their names as
 * recent book tags.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestUserBookTagSquareUseCase @Inject constructor(
    private val repository: BookRepository,
    private val commonRepository: CommonRepository
) {
    /**
     * needReset does not affect the fetch and is handed only to the storage call.
     */
    suspend operator fun invoke(needReset: Boolean, pageToLoad: Int, pageSize: Int = 15) =
        repository.requestUserBookTagSquare(pageToLoad, pageSize).also {
            repository.storeUserBookTagSquare(it.items, needReset)

            // Only the tag names of the fetched page are passed on, after the items have been
            // stored.
            commonRepository.setRecentBookTags(it.items.map { item->item.name })
        }
}
