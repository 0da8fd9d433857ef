/*
 * Immutable state for the bookshelf list: separate head and foot loading indicators, the shown
 * bookshelves and an optional failure; defaults give an empty, idle list.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelf
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class BookshelfListViewState(
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiBookshelf> = listOf(),
    val failure: Event<Throwable>? = null
)
