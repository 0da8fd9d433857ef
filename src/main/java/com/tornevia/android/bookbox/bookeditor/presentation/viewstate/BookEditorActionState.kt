/*
 * Holds the book editor's action outcome: loading and success flags, the book id and an optional
 * failure event.
 */
package com.tornevia.android.bookbox.bookeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event

data class BookEditorActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val bookId: Long = 0,
    val failure: Event<Throwable>? = null
)
