/*
 * Suspending wrapper that returns the repository's simple detail for one book id; any exception
 * from the call reaches the caller.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookSimpleDetail @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(id: Long): BookWithDetails = repository.requestBookSimpleDetail(id)
}
