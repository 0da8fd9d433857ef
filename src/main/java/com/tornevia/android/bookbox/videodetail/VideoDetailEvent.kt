/*
 * Gathers every request the video detail screen can send its view model into one sealed type, so a
 * when over it can be checked for exhaustiveness. Only Initial, ShowSnackbar and ClickPoster carry
 * data; every other case is a data object.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * What the video detail screen asks of its view model; Initial carries the video's id.
 */
sealed interface VideoDetailEvent {
    data class Initial(val id: Long) : VideoDetailEvent
    data object Retry : VideoDetailEvent
    data object Refresh : VideoDetailEvent
    data object RefreshCached : VideoDetailEvent
    data object RefreshSeries : VideoDetailEvent
    data object ResetParse : VideoDetailEvent
    data object ShowTimer : VideoDetailEvent
    data object AfterShowTimer : VideoDetailEvent
    data object ShowMoreAction : VideoDetailEvent
    data object DismissMoreAction : VideoDetailEvent
    data object ShowPrimaryAction : VideoDetailEvent
    data object DismissPrimaryAction : VideoDetailEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : VideoDetailEvent
    data object DismissSnackbar : VideoDetailEvent
    data object ClickAvatar : VideoDetailEvent
    data class ClickPoster(val image: String) : VideoDetailEvent
    data object ClickAllPoster : VideoDetailEvent
}
