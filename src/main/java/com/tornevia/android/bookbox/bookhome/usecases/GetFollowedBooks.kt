/*
 * Returns the followed books for a status and sort as a Flow taken straight from the repository,
 * unchanged, so collectors receive whatever the repository emits.
 */
package com.tornevia.android.bookbox.bookhome.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFollowedBooks @Inject constructor(
    private val repository: BookRepository
){
    /**
     * Not suspending, because it only builds the Flow.
     */
    operator fun invoke(
        status: Status,
        sort: Sort
    ): Flow<List<BookWithMark>> = repository.getUserFollowedBook(status, sort)
}
