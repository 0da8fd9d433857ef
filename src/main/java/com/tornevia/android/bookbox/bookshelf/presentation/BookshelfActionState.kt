/*
 * Holds a bookshelf action's loading flag, with its success kind or failure wrapped in Event.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null
) {
    enum class Success {
        DELETE_BOOKSHELF,
        DELETE_BOOKS
    }
}
