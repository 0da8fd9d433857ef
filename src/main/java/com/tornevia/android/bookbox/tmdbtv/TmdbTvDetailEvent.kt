/*
 * Defines the closed set of inputs for the TV detail screen, each carrying its own payload, so a
 * `when` over them can be exhaustive.
 */
package com.tornevia.android.bookbox.tmdbtv

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface TmdbTvDetailEvent {
    data class Initial(val tvId: String, val collectionIds: List<Long>) : TmdbTvDetailEvent
    data object Retry : TmdbTvDetailEvent
    data class NewMark(val value: VideoMark?) : TmdbTvDetailEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : TmdbTvDetailEvent
    /**
     * Carries a callback instead of a result, and data-class equality compares the lambda
     * reference.
     */
    data class Parse(val id: Long, val callback: (ActionDialog) -> Unit) : TmdbTvDetailEvent

    data class FixConflict(val uiItemId: Long, val newMark: VideoMark?, val conflictMark: List<VideoMark>) : TmdbTvDetailEvent

}
