/*
 * Use case that passes a book id straight to the book repository's reset-parse request, adding no
 * checks or handling of its own.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestResetParseBook @Inject constructor(private val repository: BookRepository) {
    suspend operator fun invoke(id: Long) {
        repository.requestResetParseBook(id)
    }
}
