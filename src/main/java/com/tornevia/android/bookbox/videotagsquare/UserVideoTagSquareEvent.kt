/*
 * Lists the events the user video tag square can handle: parent page changes, retry, refresh,
 * paging, tag selection and deletion, action-mode teardown and snackbars. The interface is sealed,
 * so a when over these cases can be exhaustive.
 */
package com.tornevia.android.bookbox.videotagsquare

import com.tornevia.android.bookbox.common.presentation.LibraryHomePage

sealed interface UserVideoTagSquareEvent {
    data class ParentPageChange(val page: LibraryHomePage) : UserVideoTagSquareEvent
    data object Retry : UserVideoTagSquareEvent
    data object Refresh : UserVideoTagSquareEvent
    data object RequestMoreItems : UserVideoTagSquareEvent
    data class ToggleSelection(val tag: String) : UserVideoTagSquareEvent
    data object DeleteTags : UserVideoTagSquareEvent
    data object DestroyActionMode : UserVideoTagSquareEvent
    /**
     * actionLabel defaults to empty and action to null, so a snackbar can be requested with only a
     * message.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (()-> Unit)? = null
    ) : UserVideoTagSquareEvent
    data object DismissSnackbar : UserVideoTagSquareEvent
}
