/*
 * Holds immutable selection-mode state: whether it is on, the chosen book ids, a loading flag, and
 * success or failure Events that are null when absent.
 */
package com.tornevia.android.bookbox.bookshelf.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event

data class BookshelfActionModeViewState(
    val actionMode: Boolean = false,
    val selectedIds: Set<Long> = emptySet(),
    val loading: Boolean = false,
    val success: Event<Boolean>? = null,
    val failure: Event<Throwable>? = null,
)
