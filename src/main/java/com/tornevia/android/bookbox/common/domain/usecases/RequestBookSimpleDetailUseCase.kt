/*
 * Fetches a book's simple detail by id, stores that same object through the repository, then
 * returns it, because apply keeps the fetched value as the result.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookSimpleDetailUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    suspend operator fun invoke(id: Long) : BookWithDetails {
        return repository.requestBookSimpleDetail(id = id).apply {
            repository.storeBookSimpleDetail(this)
        }
    }
}
