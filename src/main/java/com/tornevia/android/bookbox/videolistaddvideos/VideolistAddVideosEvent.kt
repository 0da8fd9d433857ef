/*
 * Defines the sealed set of events for the add-videos screen, so a `when` over them must cover
 * every case; each event carries only the data its action needs.
 */
package com.tornevia.android.bookbox.videolistaddvideos

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideolistAddVideosEvent {
    data class ToggleSelection(val id: Long): VideolistAddVideosEvent
    data class Search(val query: String): VideolistAddVideosEvent
    data class Initial(val collectionId: Long): VideolistAddVideosEvent
    data object Retry: VideolistAddVideosEvent
    data object RequestMoreItems: VideolistAddVideosEvent
    /**
     * Submit carries a no-argument callback instead of data, so the sender chooses what runs for a
     * submit.
     */
    data class Submit(val callback: ()->Unit): VideolistAddVideosEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : VideolistAddVideosEvent
}
