/*
 * Creates a book excerpt by sending the fields to the repository's insert request, then caches the
 * excerpt that request returns and marks the book as recently used. Both stores sit in also, so
 * they run only after the request returns, and a throwing request stores nothing.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class InsertBookExcerptUseCase @Inject constructor(
    private val repository: BookExcerptRepository,
    private val commonRepository: CommonRepository
){
    suspend operator fun invoke(
        bookId: Long,
        quote: String,
        review: String,
        chapter: String,
        chapterIndex: Int,
        page: Int
    ): BookExcerpt {
        return repository.requestInsertBookExcerpt(
            bookId, quote, review, chapter, chapterIndex, page
        ).also {
            repository.storeBookExcerpt(listOf(it), false) //local store
            commonRepository.storeRecentResourceList(ResourceType.BOOK, listOf(bookId))
        }
    }
}
