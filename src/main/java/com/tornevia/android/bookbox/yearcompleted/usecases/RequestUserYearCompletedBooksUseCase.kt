/*
 * Wraps BookRepository's per-year completed-books query as an injectable use case that callers
 * invoke like a function.
 */
package com.tornevia.android.bookbox.yearcompleted.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestUserYearCompletedBooksUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    /**
     * Suspends on the repository call and returns its list unchanged.
     */
    suspend operator fun invoke(year: Int): List<BookWithMark> = repository.requestUserYearCompletedBooks(year)
}
