/*
 * Defines the closed set of actions the video-selection dialog can receive, so a when over these
 * five cases can be exhaustive.
 */
package com.tornevia.android.bookbox.selectvideodialog

import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SelectVideoEvent {
    data class Search(val query: String): SelectVideoEvent
    data object RequestMoreItems: SelectVideoEvent
    data object Retry: SelectVideoEvent
    data class ShowSnackbar(val state: UiSnackbarState?): SelectVideoEvent
    /**
     * Carries a callback that receives the matching Video instead of returning it.
     */
    data class SelectItem(val id: Long, val callback: (Video) -> Unit): SelectVideoEvent
}
