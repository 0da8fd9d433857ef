/*
 * Immutable UI state for one bookshelf's book list: head and foot loading flags, total count, the
 * shelf, whether the user owns it, the mapped books and a one-shot failure event.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

/**
 * By default the head is loading and there is no shelf or books yet, so a new state describes the
 * first load.
 */
data class BookshelfListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val bookshelf: Bookshelf? = null,
    val isBookshelfOwner: Boolean = false,
    val books: List<UiBook> = emptyList(),
    val failure: Event<Throwable>? = null
)
