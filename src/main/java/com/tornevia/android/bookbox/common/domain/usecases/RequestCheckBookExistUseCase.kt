/*
 * Asks the book repository to check for an existing book by title and source URL, passing both as
 * named arguments, with no local state touched.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestCheckBookExistUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    /**
     * The returned Long comes straight from the repository.
     */
    suspend operator fun invoke(title: String, sourceUrl: String): Long {
        return repository.requestCheckBookExist(title = title, sourceUrl = sourceUrl)
    }
}
