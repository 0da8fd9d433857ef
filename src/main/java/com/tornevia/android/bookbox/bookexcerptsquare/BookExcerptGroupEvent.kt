/*
 * Closed set of screen events: refresh, request more items, retry, and a snackbar event whose
 * state may be null.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookExcerptGroupEvent {
    data object Refresh: BookExcerptGroupEvent
    data object RequestMoreItems: BookExcerptGroupEvent
    data object Retry: BookExcerptGroupEvent
    data class ShowSnackbar(val state: UiSnackbarState?): BookExcerptGroupEvent
}
