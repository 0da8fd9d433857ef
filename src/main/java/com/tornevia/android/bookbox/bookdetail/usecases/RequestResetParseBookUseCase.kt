/*
 * Asks the book repository to reset parsing for a book id and returns its Boolean result.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestResetParseBookUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(id: Long): Boolean {
        return repository.requestResetParseBook(id)
    }
}
