/*
 * Fetches an author's details by id through one suspending repository call and returns the author
 * as the repository gives it.
 */
package com.tornevia.android.bookbox.authorbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestAuthor @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(authorId: Long): Author = repository.requestAuthorDetail(authorId)
}
