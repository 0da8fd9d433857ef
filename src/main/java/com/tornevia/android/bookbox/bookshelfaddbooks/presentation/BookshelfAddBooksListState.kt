/*
 * Holds one immutable snapshot of the add-books list; the defaults describe the first load: empty
 * query and items, head loading shown, no failure.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class BookshelfAddBooksListState(
    val query: String = "",
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiBook> = emptyList(),
    val failure: Event<Throwable>? = null,
)
