/*
 * Defines a closed set of video conflict events, each carrying one payload; because the interface
 * is sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.resourceconflict

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface VideoConflictEvent {
    data class Initial(val data: VideoConflictData) : VideoConflictEvent
    data class NewMark(val mark: VideoMark?) : VideoConflictEvent
    /**
     * Lambdas compare by identity, so two of these events are equal only when they hold the same
     * callback instance.
     */
    data class FollowNewItem(val callback: () -> Unit) : VideoConflictEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : VideoConflictEvent
}
