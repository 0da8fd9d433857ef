/*
 * Declares the closed set of publisher-books events, so a when over them can be exhaustive with no
 * else branch; the data objects are single instances, and the data classes compare by their
 * fields.
 */
package com.tornevia.android.bookbox.publisherbooks

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface PublisherBooksEvent {
    data class Initial(val publisherName: String) : PublisherBooksEvent

    data object Refresh : PublisherBooksEvent

    /**
     * state is nullable, so this event can be sent with no snackbar state at all.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : PublisherBooksEvent

    data class FilterMe(val isChecked: Boolean) : PublisherBooksEvent

    data object Retry : PublisherBooksEvent

    data object RequestMoreItems : PublisherBooksEvent

    data class ToggleSelection(val itemId: Long) : PublisherBooksEvent

    data object DestroyActionMode : PublisherBooksEvent

    /** The cell sheet's timer for the current book; [callback] opens it once saved. */
    data class ShowTimer(val callback: () -> Unit) : PublisherBooksEvent

    data class ConfirmDeletePrompt(val ids: List<Long>) : PublisherBooksEvent
}
