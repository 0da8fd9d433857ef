/*
 * Lists every action the user tag square screen can receive, from refresh, paging and retry to
 * selection, deletion, snackbars and parent page changes, as one sealed type so handlers can match
 * every case.
 */
package com.tornevia.android.bookbox.booktagsquare

import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

sealed interface UserBookTagSquareEvent {
    data object Refresh : UserBookTagSquareEvent
    data object RequestMoreItems : UserBookTagSquareEvent
    data object Retry : UserBookTagSquareEvent
    data object DeleteTags : UserBookTagSquareEvent
    data object DestroyActionMode : UserBookTagSquareEvent
    data class ToggleSelection(val tag: String) : UserBookTagSquareEvent
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null
    ) : UserBookTagSquareEvent
    data object DismissSnackbar : UserBookTagSquareEvent
    data class ParentPageChange(val page: LibraryHomePage) : UserBookTagSquareEvent
}
