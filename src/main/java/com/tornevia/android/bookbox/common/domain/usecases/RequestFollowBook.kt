/*
 * Sends a follow or unfollow request for a book, then updates local state to match. Unfollowing
 * deletes the book's mark and clears it from recent books. Following stores the returned mark,
 * links the book to any given collections and adds it to recent books.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestFollowBook @Inject constructor(
    private val repository: BookRepository,
    private val booklistRepository: BooklistRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        follow: Boolean,
        collectionId: List<Long> = emptyList()
    ): BookMark {
        // The remote request runs first, so if it throws, no local state is changed.
        val mark = repository.requestMarkBook(bookId, follow, collectionId)
        if (!follow) {
            repository.deleteBookMarks(listOf(bookId))
            commonRepository.clearRecentBook(listOf(bookId))
            return mark
        }

        repository.storeBookMark(mark)
        // An empty collection list, the default, skips linking.
        if (collectionId.isNotEmpty()) {
            booklistRepository.storeBookToCollection(bookId, collectionId)
        }
        commonRepository.addRecentBook(bookId)
        return mark
    }
}
