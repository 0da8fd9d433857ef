/*
 * Parses a book link through the book repository and, when the parse yields an inserted item,
 * records it locally before returning that same result. The book is stored, then linked to the
 * given collections if any were passed, then added to the recent book resources. A result with no
 * inserted item skips all three steps.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ParseBookLinkResult
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestParseBookLink @Inject constructor(
    private val repository: BookRepository,
    private val booklistRepository: BooklistRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(
        link: String,
        collectionId: List<Long> = emptyList(),
    ): ParseBookLinkResult {
        val result = repository.parseBookLink(link, collectionId)

        return if (result.insertItem == null) {
            /* nothing was inserted, so nothing to store */
            result
        } else {
            repository.storeBookList(
                listOf(result.insertItem)
            )

            // The default empty list skips linking, though collectionId is still passed to the
            // parser either way.
            if (collectionId.isNotEmpty()) {
                booklistRepository.storeBookToCollection(
                    result.insertItem.book.id,
                    collectionId
                )
            }

            commonRepository.storeRecentResourceList(
                ResourceType.BOOK,
                listOf(result.insertItem.book.id)
            )

            result
        }
    }
}
