/*
 * Lists the events the user tag video list handles: loading a tag, refresh, retry and paging,
 * selection toggling and deletion, and snackbar, timer and action-mode control.
 */
package com.tornevia.android.bookbox.usertagvideos

sealed interface UserTagVideoListEvent {

    data class Initial(
        val tag : String
    ) : UserTagVideoListEvent
    data object Refresh : UserTagVideoListEvent
    data object Retry : UserTagVideoListEvent
    data object RequestMoreItems : UserTagVideoListEvent

    data class ToggleSelection(
        val itemId : Long
    ) : UserTagVideoListEvent

    data object DeleteItems : UserTagVideoListEvent

    /**
     * The label defaults to empty and the action to null, so a plain message needs only its text.
     */
    data class ShowSnackbar constructor(
        val message : String,
        val actionLabel: String = "",
        val action : (() -> Unit)? = null
    ) : UserTagVideoListEvent

    data object ShowTimer : UserTagVideoListEvent
    data object AfterShowTimer : UserTagVideoListEvent
    data object DestroyActionMode : UserTagVideoListEvent
    data object DismissSnackbar : UserTagVideoListEvent
}
