/*
 * Immutable state for the add-books screen: the query text, foot-loading state, the checkable book
 * items and an optional Event-wrapped failure.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiCheckableBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class BookshelfAddBooksViewState(
    val query: String = "",
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiCheckableBook> = listOf(),
    val failure: Event<Throwable>? = null
)
