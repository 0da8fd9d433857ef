/*
 * Closed set of events for the air date editor; because it is sealed, a `when` over these events
 * needs no else branch.
 */
package com.tornevia.android.bookbox.airdateEditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface AirDateEditorEvent {
    data class RequestEp(val tv: String, val seasonNumber: String): AirDateEditorEvent
    data class Submit(val firstEp: Int, val lastEp: Int, val reset: Boolean): AirDateEditorEvent
    /**
     * The state is nullable, matching the nullable snackbarState field in the UI state.
     */
    data class ShowSnackbar(val state: UiSnackbarState?): AirDateEditorEvent
    data class SelectedVideo(
        val id: Long,
        val avatar: String,
        val title: String,
        val caption: String,
    ): AirDateEditorEvent
}
