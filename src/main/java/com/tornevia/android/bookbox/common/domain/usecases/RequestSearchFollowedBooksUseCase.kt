/*
 * Searches the user's followed books through the book repository and also stores the returned
 * items before giving the result back.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestSearchFollowedBooksUseCase @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * also runs storeBookList on the response's items and then yields the same response, so
     * storing happens first; target defaults to NORMAL and limit to 15.
     */
    suspend operator fun invoke(target: MySearchTarget = MySearchTarget.NORMAL, query: String, pageToLoad: Int, limit: Int = 15) = repository.requestSearchUserFollowedBook(target, query, pageToLoad, limit).also {
        repository.storeBookList(it.items)
    }
}
