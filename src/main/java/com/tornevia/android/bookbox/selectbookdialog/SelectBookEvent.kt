/*
 * Sealed set of actions the select-book dialog can receive, each carrying only its own data, such
 * as a search query or a chosen book id.
 */
package com.tornevia.android.bookbox.selectbookdialog

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SelectBookEvent {
    data class Search(val query: String) : SelectBookEvent
    data object Retry : SelectBookEvent
    data object RequestMoreBooks : SelectBookEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : SelectBookEvent
    /**
     * Pairs the chosen id with a callback that takes a Book, so the handler can pass the matching
     * book back to whoever asked.
     */
    data class SelectItem(
        val id: Long,
        val callback: (book: Book) -> Unit
    ) : SelectBookEvent
}
