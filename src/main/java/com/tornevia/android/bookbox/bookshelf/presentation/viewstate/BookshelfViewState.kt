/*
 * Holds immutable state for the book list: a head-loading flag, the footer paging state, the
 * UiBook items and an optional failure Event. The defaults give no items and no head load.
 */
package com.tornevia.android.bookbox.bookshelf.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class BookshelfViewState(
    val headLoading: Boolean = false,
    val footLoading: UiFootLoading = UiFootLoading(),
    val items: List<UiBook> = emptyList(),
    val failure: Event<Throwable>? = null,
)
