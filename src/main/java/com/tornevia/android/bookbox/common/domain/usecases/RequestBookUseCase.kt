/*
 * Fetches a book's full detail by id and stores it through the repository before returning the
 * same object, so a failing store throws instead of returning.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    suspend operator fun invoke(id: Long) : BookWithDetails {
        return repository.requestBookDetail(id = id).apply {
            repository.storeBookDetail(this)
        }
    }
}
