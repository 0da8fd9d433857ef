/*
 * Injectable use case that returns the user's marked books, passing the caller's BookFilter
 * unchanged to the book repository, which applies it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetUserMarkedBookListUseCase @Inject constructor(
    private val bookRepository: BookRepository
) {
    operator fun invoke(filter: BookFilter) = bookRepository.getUserMarkedBookList(filter)
}
