/*
 * Events that a video excerpt list screen sends to whatever handles its state: loading for a
 * video, paging, refreshing, retrying, deleting, snackbar display, and clicks. Click events carry
 * a callback, so the handler can answer the screen after its own work is done.
 */
package com.tornevia.android.bookbox.videoexcerptlist

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

sealed interface VideoExcerptListEvent {
    data class Initial(val videoId: Long) : VideoExcerptListEvent
    data object RequestMoreItems : VideoExcerptListEvent
    data object Refresh : VideoExcerptListEvent
    data class DeleteItem(val id: Long) : VideoExcerptListEvent
    data class ClickEdit(val item: UiVideoExcerpt, val callback: () -> Unit) : VideoExcerptListEvent
    data class ClickInsert(val callback: () -> Unit) : VideoExcerptListEvent
    /**
     * The callback takes a String built from the excerpt with this id, while ClickExport hands
     * back a list of domain VideoExcerpt objects rather than UI models.
     */
    data class ClickCopy(val id: Long, val callback: (String) -> Unit) : VideoExcerptListEvent
    data class ClickShare(val item: UiVideoExcerpt, val callback: () -> Unit) : VideoExcerptListEvent
    data class ClickExport(val callback: (List<VideoExcerpt>) -> Unit) : VideoExcerptListEvent
    data object Retry: VideoExcerptListEvent
    data class ShowSnackbar(val state: UiSnackbarState?): VideoExcerptListEvent
}
