/*
 * Loads a book's mark and, only when a mark exists, the names of the book's tags, returning both
 * as a pair.
 */
package com.tornevia.android.bookbox.bookmark.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class GetMarkAndTagsUseCase @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(bookId: Long): Pair<BookMark?, List<String>> {
        // When there is no mark, the tag lookup is skipped and the tag list is empty.
        val mark = repository.getBookMark(bookId) ?: return Pair(null, emptyList())
        val tags = repository.getTagListFromBook(listOf(bookId))
        return Pair(mark, tags.map { it.name })
    }
}
