/*
 * Use case that applies one bookmark change through the book repository with two calls that take
 * identical arguments: updateBookMark first, then storeNewBookMark.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.detail.Status
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import javax.inject.Inject

class OnUpdateBookMark @Inject constructor(
    private val repository: BookRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        status: Status,
        rating: Int,
        comment: String,
        progress: String,
        tags: List<String>
    ) {
        repository.updateBookMark(
            bookId = bookId,
            status = status,
            rating = rating,
            comment = comment,
            progress = progress,
            tags = tags
        )
        // Runs only after updateBookMark returns normally, since both calls are awaited in
        // sequence in this coroutine; if the first one throws, this one is skipped.
        repository.storeNewBookMark(
            bookId = bookId,
            status = status,
            rating = rating,
            comment = comment,
            progress = progress,
            tags = tags
        )
    }


}
