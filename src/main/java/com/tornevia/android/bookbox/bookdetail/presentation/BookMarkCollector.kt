/*
 * Forwards each emitted book mark straight to the view model's onNewBookMark, with no mapping or
 * state handling here.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import kotlinx.coroutines.flow.FlowCollector

class BookMarkCollector(private val viewModel: BookDetailViewModel) : FlowCollector<BookMark> {
    override suspend fun emit(value: BookMark) {
        viewModel.onNewBookMark(value)
    }
}
