/*
 * Use case that asks the common repository to refresh a book's platform rating and, when a URL
 * comes back, stores it on that book through the book repository.
 */
package com.tornevia.android.bookbox.bookdetail.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RefreshPlatformRating @Inject constructor(
    private val repository: CommonRepository,
    private val bookRepository: BookRepository
) {
    suspend operator fun invoke(id: Long) {
        val url = repository.requestRefreshPlatformRating(ResourceType.BOOK, id)
        // A blank or whitespace-only result skips the update, so the book's stored rating URL is
        // left as it was.
        if (url.isBlank()) return
        bookRepository.updateBookPlatformRating(id, url)
    }
}
