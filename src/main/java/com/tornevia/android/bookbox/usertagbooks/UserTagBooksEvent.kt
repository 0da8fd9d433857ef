package com.tornevia.android.bookbox.usertagbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Events sent to the user-tag book list; Initial carries the tag whose books are shown.
 */
sealed interface UserTagBooksEvent {
    data class Initial(val tag: String): UserTagBooksEvent
    data object Refresh: UserTagBooksEvent
    data object RequestMoreItems: UserTagBooksEvent
    data object Retry: UserTagBooksEvent

    /**
     * A null state is allowed here, so the event can also carry no snackbar.
     */
    data class ShowSnackbar(val state: UiSnackbarState?): UserTagBooksEvent

    data object ShowTimer : UserTagBooksEvent

    //hide the timer
    data object AfterShowTimer: UserTagBooksEvent

    //show batch delete prompt for selected items
    data object ShowBatchDeletePrompt: UserTagBooksEvent
    //show delete a book item prompt
    data class ShowDeletePrompt(val ids: List<Long>): UserTagBooksEvent

    //dismiss action mode
    data object DestroyActionMode: UserTagBooksEvent

    //dismiss action transient dialog
    data object DismissActionDialog: UserTagBooksEvent

    //confirm delete book
    data class ConfirmDeletePrompt(val ids: List<Long>): UserTagBooksEvent

    /**
     * Adds or removes one item id in the selection used by action mode.
     */
    data class ToggleSelection(val itemId: Long): UserTagBooksEvent
}
