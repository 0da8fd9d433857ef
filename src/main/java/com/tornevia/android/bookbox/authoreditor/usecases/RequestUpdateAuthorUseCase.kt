/*
 * Wraps the repository's author update as a callable suspend function; the author is chosen by
 * authorId, no name is passed, and the repository's returned Author is the result.
 */
package com.tornevia.android.bookbox.authoreditor.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestUpdateAuthorUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        authorId: Long,
        avatar: String,
        intro: String,
        officialUrl: String,
    ): Author = repository.requestUpdateAuthor(authorId, avatar, intro, officialUrl)
}
