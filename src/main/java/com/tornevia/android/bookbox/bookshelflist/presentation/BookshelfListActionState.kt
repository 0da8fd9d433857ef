/*
 * Holds a one-shot failure for the bookshelf list screen; null means none.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfListActionState(
    val failure: Event<Throwable>? = null
)
