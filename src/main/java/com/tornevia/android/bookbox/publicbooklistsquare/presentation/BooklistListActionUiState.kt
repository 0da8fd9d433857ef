/*
 * Action state for the booklist square: a list-head loading flag, true by default, and the latest
 * failure wrapped in an Event.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class BooklistListActionUiState(
    val listHeadLoading: Boolean = true,
    val failure: Event<Throwable>? = null
)
