/*
 * Sends an excerpt update to the repository, then applies the same edit to the locally stored
 * excerpt and marks the book as recently used. The returned value is the local copy built from the
 * arguments, not anything the update request returns.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import java.time.Instant
import javax.inject.Inject

class UpdateBookExcerptUseCase @Inject constructor(
    private val repository: BookExcerptRepository,
    private val commonRepository: CommonRepository
){
    suspend operator fun invoke(
        bookId: Long,
        excerptId: Long,
        quote: String,
        review: String,
        chapter: String,
        chapterIndex: Int,
        page: Int
    ): BookExcerpt {
        repository.requestUpdateBookExcerpt(excerptId, quote, review, chapter, chapterIndex, page)
        // If no local excerpt exists for excerptId, a new one is built with empty strings, 0L in
        // the second field and the current time, so the local update always receives a value.
        val localData = repository.getBookExcerpt(excerptId)?.copy(
            excerpt = quote,
            review = review,
            page = page,
            chapter = chapter,
            chapterIndex = chapterIndex
        ) ?: BookExcerpt(
            excerptId, 0L, bookId, "", "", "", "",
            quote, review, page, chapter, chapterIndex, Instant.now()
        )
        repository.updateBookExcerpt(localData)
        commonRepository.storeRecentResourceList(ResourceType.BOOK, listOf(bookId))
        return localData
    }
}
