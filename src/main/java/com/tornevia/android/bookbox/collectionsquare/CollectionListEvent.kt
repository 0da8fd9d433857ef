/*
 * User actions passed to BooklistListViewModel.handleEvent: retry, refresh, load more, or replace
 * the snackbar state, which defaults to null.
 */
package com.tornevia.android.bookbox.collectionsquare

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface CollectionListEvent {
    data object Retry: CollectionListEvent
    data object Refresh: CollectionListEvent
    data object RequestMoreItems: CollectionListEvent
    data class ShowSnackbar(val state: UiSnackbarState? = null): CollectionListEvent
}
