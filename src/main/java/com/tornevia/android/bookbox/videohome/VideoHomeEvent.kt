/*
 * Defines a closed set of event values for the video home screen; because the interface is sealed,
 * a when over VideoHomeEvent can cover every case without needing an else branch.
 */
package com.tornevia.android.bookbox.videohome

import com.tornevia.android.bookbox.common.domain.model.ListStyle

sealed interface VideoHomeEvent {
    /**
     * Snackbar request whose action callback defaults to null when the caller supplies none.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null
    ): VideoHomeEvent

    data class ToggleSelection(val itemId: Long): VideoHomeEvent
    data object DeleteVideos: VideoHomeEvent
    data object DestroyActionMode: VideoHomeEvent
    data class PageChange(val position: Int): VideoHomeEvent
    data object DismissSnackbar: VideoHomeEvent
    data class ShowTimer(val id: Long, val title: String, val avatar: String): VideoHomeEvent
    data object AfterShowTimer: VideoHomeEvent
    data class NewListStyle(val value: ListStyle): VideoHomeEvent

}
