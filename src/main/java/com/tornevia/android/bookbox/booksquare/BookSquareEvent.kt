/*
 * Lists the actions the book square screen sends to its view model; the fragment sends
 * ShowSnackbar with a null state to dismiss the snackbar.
 */
package com.tornevia.android.bookbox.booksquare

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookSquareEvent {
    data object RequestMoreItems : BookSquareEvent
    data object Retry : BookSquareEvent
    data object Refresh : BookSquareEvent
    data class NewType(val value: BookType) : BookSquareEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : BookSquareEvent
}
