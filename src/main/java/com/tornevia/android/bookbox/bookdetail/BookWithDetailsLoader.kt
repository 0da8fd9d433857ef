/*
 * Fetches the book and its details for the view model's book id through its book use case.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails

internal class BookWithDetailsLoader(private val model: BookDetailViewModel) {
    suspend operator fun invoke(): BookWithDetails {
        return model.requestBookUseCase.invoke(requestId = model.bookId)
    }
}
