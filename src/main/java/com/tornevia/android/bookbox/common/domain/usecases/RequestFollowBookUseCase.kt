/*
 * Marks or unmarks a book on the repository side, then mirrors the result locally. The BookMark
 * returned by the request is both what gets stored and what the caller gets back. Unfollowing
 * deletes the local mark and the recent-resource entry. Following stores the mark, links the book
 * to any given collections and records it as a recent book.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestFollowBookUseCase @Inject constructor(
    private val repository: BookRepository,
    private val booklistRepository: BooklistRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(
        bookId: Long,
        follow: Boolean,
        collectionId: List<Long> = emptyList()
    ): BookMark {
        // This runs before any local write, so if it throws, this call leaves local data
        // unchanged.
        val bookMark = repository.requestMarkBook(bookId, follow, collectionId)
        if (!follow) {
            // just remove
            repository.deleteBookMarks(listOf(bookId))
            commonRepository.deleteRecentResource(ResourceType.BOOK, listOf(bookId))
            return bookMark
        }
        repository.storeBookMark(bookMark)
        // An empty collectionId, which is the default, skips the collection link, but the mark and
        // recent entry are still stored.
        if (collectionId.isNotEmpty()) {
            booklistRepository.storeBookToCollection(bookId, collectionId)
        }
        commonRepository.storeRecentResourceList(ResourceType.BOOK, listOf(bookId))
        return bookMark
    }
}
