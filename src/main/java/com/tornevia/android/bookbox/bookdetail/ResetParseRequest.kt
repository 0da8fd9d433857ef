/*
 * Resets parsing for the view model's book, returning the use case's Boolean.
 */
package com.tornevia.android.bookbox.bookdetail

internal class ResetParseRequest(private val model: BookDetailViewModel) {
    suspend operator fun invoke(): Boolean {
        return model.resetParseBookUseCase.invoke(bookId = model.bookId)
    }
}
