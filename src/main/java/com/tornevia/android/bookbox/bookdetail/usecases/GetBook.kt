/*
 * Use case that passes a book id to the repository and returns its flow of the book with details,
 * which may emit null.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.book.detail.BookWithDetails
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBook @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(id: Long): Flow<BookWithDetails?> = repository.getBook(id)
}
