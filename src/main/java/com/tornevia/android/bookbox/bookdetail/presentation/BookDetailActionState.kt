/*
 * Immutable state for the book detail screen. It holds two loading flags plus one-shot Event
 * wrappers for a failure, a dialog to open and a finished action, with the last two drawn from the
 * nested enums.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.presentation.Event

/**
 * Defaults describe the first load: the list is loading, no action is running and nothing is
 * pending.
 */
data class BookDetailActionState(
    val listLoading: Boolean = true,
    val actionLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val dialog: Event<Dialog>? = null,
    val success: Event<Success>? = null,
) {
    enum class Success {
        DELETE_BOOK,
        REFRESH_PLATFORM_RATING,
    }
    enum class Dialog {
        EDIT_BOOK,
        ADD_TO_BOOKSHELF,
        PRIMARY_ACTION,
        TAG_EDITOR,
        LINK_EDITOR,
        REFRESH_PLATFORM_RATING_PROMPT,
    }
}
