/*
 * Wraps BookRepository.getBookListOfTag as an injectable use case called like a function,
 * returning the repository's Flow of marked books for a tag and sort unchanged.
 */
package com.tornevia.android.bookbox.usertagbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserTagBooks @Inject constructor(
    private val repository: BookRepository
) {
    operator fun invoke(tag: String, sort: Sort): Flow<List<BookWithMark>> = repository.getBookListOfTag(tag, sort)
}
