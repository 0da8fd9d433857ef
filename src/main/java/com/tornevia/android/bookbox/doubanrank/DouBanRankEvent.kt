/*
 * Defines every input the rank screen's handler can receive: opening and dismissing a resource
 * dialog, retrying, paging, snackbars, new book or video marks, and resolving clashing marks.
 */
package com.tornevia.android.bookbox.doubanrank

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface DouBanRankEvent {
    /**
     * The dialog to open for the resource with this id comes back in the action state's dialog.
     */
    data class ParseResource(val id: Long) : DouBanRankEvent
    data object AfterShowDialog : DouBanRankEvent
    data object Retry : DouBanRankEvent
    data object RequestMoreItems : DouBanRankEvent
    data class ShowSnackbar(val state: UiSnackbarState?) : DouBanRankEvent
    data class NewBookMark(val value: BookMark?) : DouBanRankEvent
    data class NewVideoMark(val value: VideoMark?) : DouBanRankEvent
    /**
     * Pairs a list item's id with a nullable incoming mark and the existing marks it clashes with,
     * which may be empty.
     */
    data class FixBookConflict(
        val uiItemId: Long,
        val newMark: BookMark?,
        val conflictMark: List<BookMark>
    ) : DouBanRankEvent
    data class FixVideoConflict(
        val uiItemId: Long,
        val newMark: VideoMark?,
        val conflictMark: List<VideoMark>
    ) : DouBanRankEvent
}
