/*
 * Forwards each bookmark a flow emits, including null, to the view model's onNewBookMark.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.FlowCollector

class BookMarkCollector(
    private val model: BookDetailViewModel
): FlowCollector<BookMark?> {
    override suspend fun emit(value: BookMark?) {
        model.onNewBookMark(value)
    }
}
