/*
 * Asks the repository to create the booklist, then stores the returned booklist as a one-item
 * list; an exception from either step reaches the caller.
 */
package com.tornevia.android.bookbox.createbooklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class CreateBooklistUseCase @Inject constructor(
    private val repository: BooklistRepository
) {
    suspend operator fun invoke(title: String, isPublic: Boolean = false): Booklist {
        return repository.requestCreateBooklist(title, isPublic).also {
            repository.storeUserBooklistList(listOf(it), false)
        }
    }

}
