/*
 * Lists every event the tagged-book list can receive; because the interface is sealed, an
 * exhaustive when over it must handle each case.
 */
package com.tornevia.android.bookbox.usertagbooks

sealed interface UserTagBookListEvent {
    data object Retry : UserTagBookListEvent
    data object Refresh : UserTagBookListEvent
    data object ShowTimer : UserTagBookListEvent
    data object AfterShowTimer : UserTagBookListEvent
    data object DeleteItems : UserTagBookListEvent
    data object DestroyActionMode : UserTagBookListEvent
    data class Initial(val tag: String) : UserTagBookListEvent
    data object RequestMoreItems : UserTagBookListEvent
    /**
     * actionLabel defaults to empty and action to null, so a snackbar can be raised with just a
     * message.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null
    ) : UserTagBookListEvent
    data object DismissSnackbar : UserTagBookListEvent
    data class ToggleSelection(val itemId: Long) : UserTagBookListEvent
}
