/*
 * Looks up one author's details by id through the book repository and returns the result directly,
 * with nothing stored or changed along the way.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class RequestAuthorDetailUseCase @Inject constructor(
    private val repository: BookRepository,
) {
    suspend operator fun invoke(authorId: Long): Author {
        return repository.requestAuthorDetail(authorId)
    }
}
