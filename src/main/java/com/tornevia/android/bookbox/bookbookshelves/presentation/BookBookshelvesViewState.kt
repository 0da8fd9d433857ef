/*
 * Screen state for a book's bookshelf list: footer paging indicator, loaded rows, and an optional
 * failure wrapped in Event.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBookshelfWithBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

/**
 * Defaults give a footer loading built as UiFootLoading(false, true), an empty list and a null
 * failure.
 */
data class BookBookshelvesViewState(
    val listLoading: UiFootLoading = UiFootLoading(false, true),
    val items: List<UiBookshelfWithBook> = emptyList(),
    val failure: Event<Throwable>? = null,
)
