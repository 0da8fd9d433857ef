/*
 * Returns the booklist that repository.requestBooklist gives for an id, with no storing step,
 * unlike RequestBooksFromBooklist.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class RequestBooklistDetail @Inject constructor(private val repository: BooklistRepository) {
    suspend operator fun invoke(id: Long): Booklist = repository.requestBooklist(id)
}
