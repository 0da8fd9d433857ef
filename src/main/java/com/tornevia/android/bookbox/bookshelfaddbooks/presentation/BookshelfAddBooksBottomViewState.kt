/*
 * Holds loading and success flags, the checked-book count and an optional failure; defaults mean
 * idle with nothing checked.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfAddBooksBottomViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val checkedBookCount: Int = 0,
    val failure: Event<Throwable>? = null
)
