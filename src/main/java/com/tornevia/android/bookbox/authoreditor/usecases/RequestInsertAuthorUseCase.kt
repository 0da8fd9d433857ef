/*
 * Wraps the repository's author insert as a callable suspend function; the four strings pass
 * through unchanged, and the Author the repository returns is the result.
 */
package com.tornevia.android.bookbox.authoreditor.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository

import javax.inject.Inject

class RequestInsertAuthorUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        authorName: String,
        avatar: String,
        intro: String,
        officialUrl: String,
    ): Author = repository.requestInsertAuthor(authorName, avatar, intro, officialUrl)
}
