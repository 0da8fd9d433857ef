/*
 * Defines the closed set of events a list screen handles: setup with a booklist id, search,
 * selection toggling, paging, retry, submit with a callback, and snackbar state changes.
 */
package com.tornevia.android.bookbox.booklistaddbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BooklistAddBookEvent {
    data class Initial(val booklistId: Long): BooklistAddBookEvent

    data class Search(val query: String): BooklistAddBookEvent

    data class ToggleSelection(val id: Long): BooklistAddBookEvent

    data object RequestMoreItems: BooklistAddBookEvent

    data object Retry: BooklistAddBookEvent

    data class Submit(val callback: () -> Unit): BooklistAddBookEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : BooklistAddBookEvent
}
