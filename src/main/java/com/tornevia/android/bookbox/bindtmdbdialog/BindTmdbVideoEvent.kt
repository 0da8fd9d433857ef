/*
 * Sealed set of events the TMDB video binding dialog handles: Initial carries the video type,
 * query and id, followed by searches, item checks, paging requests, retries and snackbar showing
 * or dismissing.
 */
package com.tornevia.android.bookbox.bindtmdbdialog

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BindTmdbVideoEvent {
    data class Initial(val type: VideoType, val query: String, val id: Long): BindTmdbVideoEvent
    data class Search(val query: String): BindTmdbVideoEvent
    data class CheckedItem(val id: Long) : BindTmdbVideoEvent
    data object RequestMoreItems : BindTmdbVideoEvent
    data object Retry : BindTmdbVideoEvent
    data class ShowSnackbar(val value: UiSnackbarState) : BindTmdbVideoEvent
    data object DismissSnackbar : BindTmdbVideoEvent
}
