/*
 * Immutable state of the add-books action: loading and success flags, checked book count, and an
 * optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.bookshelfaddbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfAddBooksActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val checkedBookCount: Int = 0,
    val failure: Event<Throwable>? = null
)
