/*
 * Declares the closed set of events the import-collection screen dispatches, so handlers can match
 * them exhaustively with when. Most carry plain values, but ParseResource carries a callback that
 * receives an ImportCollectionActionDialog.
 */
package com.tornevia.android.bookbox.importcollection

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ImportCollectionEvent {

    data object RequestMoreItems : ImportCollectionEvent
    data class Search(val value: String) : ImportCollectionEvent
    data object Retry : ImportCollectionEvent
    data class ToggleCollection(val id: Long) : ImportCollectionEvent
    data class NewBookMark(val value: BookMark?) : ImportCollectionEvent
    data class NewVideoMark(val value: VideoMark?) : ImportCollectionEvent
    /**
     * Both the new mark and each conflicting entry are nullable, so handlers must cope with a
     * missing mark on either side.
     */
    data class FixBookConflict(
        val uiItemId: Long,
        val newMark: BookMark?,
        val conflictMark: List<BookMark?>
    ) : ImportCollectionEvent

    data class FixVideoConflict(
        val uiItemId: Long,
        val newMark: VideoMark?,
        val conflictMark: List<VideoMark?>
    ) : ImportCollectionEvent

    /**
     * The callback is part of data class equality, so two instances are equal only when they hold
     * the same function object.
     */
    data class ParseResource(
        val id: Long,
        val callback: (ImportCollectionActionDialog) -> Unit
    ) : ImportCollectionEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : ImportCollectionEvent
}
