/*
 * Immutable snapshot the book list renders: head and foot loading indicators, the loaded books,
 * and an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.booklist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class BookListViewState(
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val books: List<UiBook> = emptyList(),
    val failure: Event<Throwable>? = null
)
