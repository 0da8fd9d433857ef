/*
 * Returns one booklist by id straight from repository.getBooklist; being suspend, it must be
 * called from a coroutine.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository

import javax.inject.Inject

class GetBooklist @Inject constructor(private val repository: BooklistRepository) {
    suspend operator fun invoke(id: Long): Booklist = repository.getBooklist(id)
}
