/*
 * Fetches an author's detail by id from BookRepository. Because it suspends, it must be called
 * from a coroutine, and repository errors reach the caller.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestAuthorDetailUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(authorId: Long): Author {
        return repository.requestAuthorDetail(authorId)
    }
}
