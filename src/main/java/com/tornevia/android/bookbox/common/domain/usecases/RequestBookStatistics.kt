/*
 * Injectable use case that suspends on the book repository for one book's statistics and returns
 * that result unchanged.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.ResourceStatistics
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestBookStatistics @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long): ResourceStatistics = repository.requestBookStatistics(bookId)
}
