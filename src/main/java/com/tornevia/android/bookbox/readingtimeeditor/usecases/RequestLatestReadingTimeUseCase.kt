/*
 * Fetches a book's latest reading time record by passing the book id straight to the book
 * repository.
 */
package com.tornevia.android.bookbox.readingtimeeditor.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestLatestReadingTimeUseCase @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(bookId: Long) = repository.requestLatestReadingTimeRecord(bookId)
}
