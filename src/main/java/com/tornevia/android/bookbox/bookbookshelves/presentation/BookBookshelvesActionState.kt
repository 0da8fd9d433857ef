/*
 * UI state for a save action on a book's bookshelves: loading, success, or a failure event.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookBookshelvesActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
