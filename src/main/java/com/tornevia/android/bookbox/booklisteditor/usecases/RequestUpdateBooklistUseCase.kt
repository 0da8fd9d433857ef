/*
 * Requests a booklist update through the repository, then hands the returned booklist to
 * updateBooklist before returning it.
 */
package com.tornevia.android.bookbox.booklisteditor.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import javax.inject.Inject

class RequestUpdateBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(
        id: Long,
        title: String,
        intro: String,
        isPublic: Boolean = false
    ): Booklist {
        // If the request throws, updateBooklist never runs and the exception reaches the caller.
        return repository.requestUpdateBooklist(id, title, intro, isPublic).also {
            repository.updateBooklist(it)
        }
    }
}
