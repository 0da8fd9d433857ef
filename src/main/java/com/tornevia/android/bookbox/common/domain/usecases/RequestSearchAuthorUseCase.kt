/*
 * Passes an author search query straight to the book repository and returns the repository's
 * result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestSearchAuthorUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(query: String) = repository.requestSearchAuthor(query)
}
