/*
 * Injectable use case that returns the repository's Flow of books for one status and sort order,
 * without changing it.
 */
package com.tornevia.android.bookbox.booklist.usecases

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetStatusBooks @Inject constructor(
    private val repository: BookRepository
) {
    /**
     * No mapping happens here; the repository decides what the Flow reads and when it emits.
     */
    operator fun invoke(status: Status, sort: Sort): Flow<List<Book>> = repository.getBookListByStatus(status, sort)
}
