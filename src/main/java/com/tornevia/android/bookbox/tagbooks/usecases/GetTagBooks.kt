/*
 * Wraps the repository's observable tag query as an injectable use case, returning a Flow of the
 * books for one tag, filtered by status and ordered by the given sort.
 */
package com.tornevia.android.bookbox.tagbooks.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetTagBooks @Inject constructor(private val repository: BookRepository) {
    operator fun invoke(tag: String, status: Status, sort: Sort): Flow<List<Book>> {
        return repository.getTagBooks(
            tag,
            status,
            sort,
        )
    }
}
