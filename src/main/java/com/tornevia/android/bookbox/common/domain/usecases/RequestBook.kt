/*
 * Fetches one book's details by id, stores them through the repository, and returns the fetched
 * object.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBook @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(id: Long): BookWithDetails =
        repository.requestBookDetail(id).let {
            repository.storeBookDetail(it)
            it
        }
}
